/*
 * Binds a dialog button row. mapBindings locates the root and both buttons, the buttons go to
 * TitleBase as TextViews, and a single dirty bit tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class DialogButtonsBinding extends TitleBase {
    /**
     * Ids for slots 1 and 2. Slot 0 is read as the root LinearLayoutCompat, so ViewDataBinding.B is asked for
     * 3 slots.
     */
    public static final SparseIntArray buttonIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1 and schedules a pass, which then
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        buttonIds.put(R.id.btnNo, 1);
        buttonIds.put(R.id.btnYes, 2);
    }

    public DialogButtonsBinding(View view) {
        this(view, mapBindings(null, view, 3, null, buttonIds));
    }

    private DialogButtonsBinding(View view, Object[] bindings) {
        // Slot 1 (btnNo) and slot 2 (btnYes) are cast to TextView, and a view of another type in
        // either slot throws ClassCastException.
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root before the first invalidate, so the root resolves
        // back to this object.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables exist to push into views, so a pass only clears the flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
