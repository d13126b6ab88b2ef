/*
 * Fills the image and two text views of ItemDetailBinding from its imageUrl, titleText and
 * subtitleText fields when a rebind runs. invalidateAll sets the all-views bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then uses bitmasks to decide
 * which views to update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTextBinding extends ItemDetailBinding {
    // Dirty bits: 1 title, 2 image, 4 subtitle, 8 everything
    public long dirtyFlags;


    public ItemTextBinding(DataBindingComponent bindingComponent, View root, ImageView image, TextView title, TextView subtitle) {
        super(bindingComponent, root, image, title,
                subtitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = this.titleText;
        String imageValue = this.imageUrl;
        String subtitleValue = this.subtitleText;
        // Each mask joins a view's own bit with 8. After invalidateAll, dirty is 8, so 8 & 9, 8 &
        // 12 and 8 & 10 are all nonzero and all three views are set. With dirty at 2, only 2 & 10
        // is nonzero, so only the image updates.
        long titleDirty = dirty & 9;
        long subtitleDirty = dirty & 12;
        if ((dirty & 10) != 0) {
            DataBindingExtensionsKt.setImage(this.image, imageValue);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
