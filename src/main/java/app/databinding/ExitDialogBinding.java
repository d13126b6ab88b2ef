/*
 * Concrete TextDialogBinding that hands its one TextView to the base as labelText; with no
 * variables or observed fields, its binding cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class ExitDialogBinding extends TextDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at 0 by the constructor, so nothing is pending until invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Single entry: R.id.btnExit at slot 1; the constructor takes the view directly and does
        // not read this table.
        ExitDialogBinding.sViewsWithIds.put(R.id.btnExit, 1);
    }

    public ExitDialogBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
