/*
 * Binds the confirm dialog from an existing root. mapBindings walks the view tree into a
 * seven-slot array, the private constructor picks views out of it by index, and then the flag is
 * set and a rebind requested. With no variables or observed fields, executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cat.language.keyboard.wallpaper.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    public static final SparseIntArray idToViewMap;

    static {
        idToViewMap = new SparseIntArray();
        // Ids fill slots 2 to 6. Slot 0 is the root, and slot 1 is not listed, so mapBindings
        // fills it without this table.
        idToViewMap.put(R.id.tvTitle, 2);
        idToViewMap.put(R.id.tvContent, 3);
        idToViewMap.put(R.id.ll, 4);
        idToViewMap.put(R.id.btnNo, 5);
        idToViewMap.put(R.id.btnYes, 6);
    }

    public long mDirtyFlags;

    public ConfirmDialogBindingImpl(View root) {
        // 7 is the slot count, one more than the highest index (6) in idToViewMap.
        this(root, mapBindings(null, root, 7, null, idToViewMap));
    }

    // Receives the views bound from the root so they can be passed to the super constructor
    private ConfirmDialogBindingImpl(View root, Object[] bindings) {
        // The arguments follow the super signature, not slot order: btnNo is slot 5, btnYes 6,
        // frame 1, tvContent 3 and tvTitle 2.
        super(null, root, (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (FrameLayout) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.frame.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
            mDirtyFlags = 0x1L;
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
