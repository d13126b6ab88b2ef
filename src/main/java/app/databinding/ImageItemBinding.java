package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a single image view, set once in the constructor.
 */
public abstract class ImageItemBinding extends androidx.databinding.f_2 {
    public final AppCompatImageView imv;

    public ImageItemBinding(androidx.databinding.b_2 component, View root, AppCompatImageView imv) {
        super(root, 0, component);
        this.imv = imv;
    }
}
