/*
 * Concrete image item binding that takes imv from its caller and keeps only a dirty flag, since it
 * has no variables or observed fields. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageItemBindingImpl extends ImageItemBinding {

    public static final SparseIntArray idToViewMap;

    static {
        idToViewMap = new SparseIntArray();
        // Slot 1 is the only slot this table assigns.
        idToViewMap.put(R.id.imv, 1);
    }

    /**
     * This stays zero after construction because neither constructor in the chain sets it. It
     * becomes non-zero only through invalidateAll.
     */
    public long dirtyFlags;

    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                AppCompatImageView imv) {
        super(bindingComponent, root, imv);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
