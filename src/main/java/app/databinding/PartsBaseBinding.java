package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

public abstract class PartsBaseBinding extends f_2 {
    public final FrameLayout container;
    public final AppCompatImageView firstIcon;
    public final LinearLayoutCompat leftPanel;
    public final ImageView logo;
    public final LinearLayoutCompat rightPanel;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;

    /**
     * logoImg is stored in the field logo. The two panels and the three icons share types, so
     * swapping neighbouring arguments still compiles but fills the wrong fields.
     */
    public PartsBaseBinding(b_2 _bindingComponent, View root, LinearLayoutCompat leftPanel,
                            LinearLayoutCompat rightPanel, ImageView logoImg, AppCompatImageView firstIcon,
                            AppCompatImageView secondIcon, AppCompatImageView thirdIcon, FrameLayout container) {
        super(root, 0, _bindingComponent);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.logo = logoImg;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
    }
}
