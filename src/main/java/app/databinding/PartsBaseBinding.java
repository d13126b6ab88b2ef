/*
 * Abstract binding that stores seven view references supplied by a subclass: two
 * LinearLayoutCompat panels, a logo ImageView, three AppCompatImageView icons and a FrameLayout
 * container. It registers no observable fields and does no view lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PartsBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView firstIcon;
    public final LinearLayoutCompat leftPanel;
    public final ImageView logo;
    public final LinearLayoutCompat rightPanel;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;

    /**
     * The logoImg parameter is stored in the logo field. Argument order is leftPanel, rightPanel,
     * logoImg, the three icons and then container, which differs from the field declaration order.
     */
    public PartsBaseBinding(DataBindingComponent _bindingComponent, View root, LinearLayoutCompat leftPanel,
                            LinearLayoutCompat rightPanel, ImageView logoImg, AppCompatImageView firstIcon,
                            AppCompatImageView secondIcon, AppCompatImageView thirdIcon, FrameLayout container) {
        super(_bindingComponent, root, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.logo = logoImg;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
    }
}
