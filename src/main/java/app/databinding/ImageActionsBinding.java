/*
 * Binds four image views that the caller supplies instead of looking them up. The constructor
 * hands them to ImageViewsBaseBinding, and a one-bit dirty flag records whether invalidateAll has
 * asked for a rebind that executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageActionsBinding extends ImageViewsBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        // Pairs the four image ids with slots 1 to 4.
        sViewsWithIds.put(R.id.imv, 1);
        sViewsWithIds.put(R.id.imvEdit, 2);
        sViewsWithIds.put(R.id.imvDelete, 3);
        sViewsWithIds.put(R.id.imvTick, 4);
    }

    public ImageActionsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView topImage,
            AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage) {
        super(bindingComponent, root, topImage, secondImage, thirdImage, fourthImage);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
