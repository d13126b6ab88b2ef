/*
 * Base binding holding a ConstraintLayout and an AppCompatImageView that a subclass supplies
 * through the constructor; it registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    /**
     * rootLayout comes before imageView in the arguments, and both are stored as given.
     */
    public ImageLayoutBaseBinding(DataBindingComponent _bindingComponent, View root, ConstraintLayout rootLayout,
                                  AppCompatImageView imageView) {
        super(_bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
}
