package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base for a layout with a single image view. The dirty-flag methods are left to subclasses.
 */
public abstract class ImageOnlyBinding extends f_2 {
    public final AppCompatImageView imageView;

    public ImageOnlyBinding(final b_2 component,
            final View root,
            final AppCompatImageView imageView) {
        super(root, 0, component);
        this.imageView = imageView;
    }
}
