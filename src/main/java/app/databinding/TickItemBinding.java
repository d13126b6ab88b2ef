/*
 * Abstract holder for an item layout with three image views, imv, imvDelete and imvTick. The
 * constructor sets each one once, and the base class is told there are no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TickItemBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imv;
    public final AppCompatImageView imvDelete;
    public final AppCompatImageView imvTick;

    public TickItemBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imv,
                           AppCompatImageView imvDelete, AppCompatImageView imvTick) {
        super(component, root, 0);
        this.imv = imv;
        this.imvDelete = imvDelete;
        this.imvTick = imvTick;
    }
}
