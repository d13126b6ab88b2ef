/*
 * Loads an image URL into the single ImageView held by ImageBase. executeBindings snapshots and
 * clears the dirty flags under the lock, then calls setImage with mImageUrl when either of the two
 * low bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;

public final class ImageBinding2 extends ImageBase {
    public long mDirtyFlags;

    public ImageBinding2(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen inside one lock, so a change made after this point
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = this.mImageUrl;
        // Mask 3 tests bits 0 and 1. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // image is reloaded.
        if ((dirtyFlags & 3L) != 0L) {
            DataBindingExtensionsKt.setImage(this.imageView, imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside executeBindings' mask, which makes a full invalidate always
            // refresh the image.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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
