/*
 * Concrete tick item binding that receives its three image views from the caller and tracks only a
 * dirty flag, since it has no variables or observed fields. invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings resets the flag to 0, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cat.language.keyboard.wallpaper.R;

public final class TickItemBindingImpl extends TickItemBinding {

    public static final SparseIntArray idToViewMap;
    static {
        // Slots 1 to 3 follow the same order as the constructor parameters.
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.imv, 1);
        idToViewMap.put(R.id.imvDelete, 2);
        idToViewMap.put(R.id.imvTick, 3);
    }
    public long dirtyFlags;
    public TickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               AppCompatImageView imv,
                               AppCompatImageView imvDelete,
                               AppCompatImageView imvTick) {
        super(bindingComponent, root, imv, imvDelete, imvTick);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused with false, just as onFieldChange refuses every field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
