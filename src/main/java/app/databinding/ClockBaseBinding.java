/*
 * Holds the clock layout's image, two FrameLayout containers and an included toolbar binding;
 * subclasses locate the views and hand them to the constructor, which stores them and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ClockBaseBinding extends ViewDataBinding {
    public final FrameLayout leftContainer;
    /**
     * May be null, because ClockBinding passes null when its toolbar slot is empty.
     */
    public final LayoutToolbarBinding nativeAd;
    public final FrameLayout rightContainer;
    public final ImageView image;

    public ClockBaseBinding(DataBindingComponent _bindingComponent, View root, ImageView image, FrameLayout leftContainer,
                            FrameLayout rightContainer, LayoutToolbarBinding nativeAd) {
        super(_bindingComponent, root, 0);
        this.rightContainer = rightContainer;
        this.image = image;
        this.leftContainer = leftContainer;
        this.nativeAd = nativeAd;
    }
}
