/*
 * Base binding that keeps a single AppCompatImageView, passed in at construction, and tracks no
 * observable fields; subclasses provide the binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ImageOnlyBinding(final DataBindingComponent component,
            final View root,
            final AppCompatImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}
