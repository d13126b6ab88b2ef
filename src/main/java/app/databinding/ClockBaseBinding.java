package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.firebase.messaging.r_2;

public abstract class ClockBaseBinding extends f_2 {
    public final FrameLayout leftContainer;
    public final r_2 nativeAd;
    public final FrameLayout rightContainer;
    public final ImageView image;

    /**
     * Parameters arrive as image, leftContainer, rightContainer, nativeAd; a subclass that finds
     * no toolbar view passes nativeAd as null.
     */
    public ClockBaseBinding(b_2 _bindingComponent, View root, ImageView image, FrameLayout leftContainer,
                            FrameLayout rightContainer, r_2 nativeAd) {
        super(root, 0, _bindingComponent);
        this.rightContainer = rightContainer;
        this.image = image;
        this.leftContainer = leftContainer;
        this.nativeAd = nativeAd;
    }
}
