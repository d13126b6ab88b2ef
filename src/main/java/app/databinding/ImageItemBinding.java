/*
 * Abstract binding for an item layout holding a single image view, imv, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageItemBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imv;

    public ImageItemBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imv) {
        super(component, root, 0);
        this.imv = imv;
    }
}
