/*
 * Binds a dialog layout that declares no variables. It maps three views from the inflated tree and
 * keeps none of them, so its only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class ConfirmDialogBinding2 extends BaseDataBinding {
    public static final SparseIntArray buttonIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first
     * executeBindings run.
     */
    public long mDirtyFlags = -1L;

    static {
        buttonIds.put(R.id.btnNo, 1);
        buttonIds.put(R.id.btnYes, 2);
    }

    public ConfirmDialogBinding2(View view) {
        // mapBindings fills three slots: slot 0 is the root, and slots 1 and 2 come from
        // buttonIds.
        this(view, mapBindings(null, view, 3, null, buttonIds));
    }

    private ConfirmDialogBinding2(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view, then invalidateAll sets the flags to 1 and
        // schedules the first pass.
        setRootTag(view);
        invalidateAll();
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
            // Setting 1 keeps hasPendingBindings true until the rebind that requestRebind
            // schedules has run executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so false tells the caller that the id was not accepted.
        return false;
    }
}
