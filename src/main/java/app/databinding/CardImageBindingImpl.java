/*
 * Binding for a card layout whose only mapped view id is imv. It declares no variables and no
 * observed fields, so all of its work is a dirty flag. invalidateAll sets that flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it in between, each under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardImageBindingImpl extends CardBaseBinding2 {

    public static final SparseIntArray idToViewMap;
    static {
        idToViewMap = new SparseIntArray();
        // Slot 1 is the only slot this table assigns.
        idToViewMap.put(R.id.imv, 1);
    }
    /**
     * Only invalidateAll sets this field and only executeBindings clears it, so a non-zero value
     * means a requested rebind has not run yet.
     */
    public long dirtyFlags;
    public CardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                MaterialCardView cv) {
        super(bindingComponent, root, cv);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
