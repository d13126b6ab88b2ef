/*
 * Abstract base exposing one image view as a final public field; the constructor stores it after
 * registering zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public ImageViewBaseBinding( DataBindingComponent b, View view, AppCompatImageView imageView )
    {
        super(b, view, 0);
        this.imageView = imageView;
    }
}
