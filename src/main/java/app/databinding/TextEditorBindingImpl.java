/*
 * Concrete text editor binding that takes its four views from the caller and keeps only a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class TextEditorBindingImpl extends TextEditorBinding {

    /**
     * Seven ids map to slots 1 to 7, which is more entries than the four views TextEditorBinding
     * keeps.
     */
    public static final SparseIntArray idToViewMap;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.imvTick, 1);
        idToViewMap.put(R.id.tv, 2);
        idToViewMap.put(R.id.edt, 3);
        idToViewMap.put(R.id.tv1, 4);
        idToViewMap.put(R.id.rcvFont, 5);
        idToViewMap.put(R.id.tv2, 6);
        idToViewMap.put(R.id.rcvColor, 7);
    }

    /**
     * This stays zero after construction because neither constructor in the chain sets it.
     */
    public long dirtyFlags;

    public TextEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 AppCompatEditText edtText,
                                 AppCompatImageView imvTick,
                                 RecyclerView rcvFont,
                                 RecyclerView rcvColor) {
        super(bindingComponent, root, edtText, imvTick, rcvFont, rcvColor);
    }

    /**
     * Clears the flag only; with no variables or fields there is nothing to push to the views.
     */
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

    /**
     * Sets bit 0x1 and then calls requestRebind(); the flag stays set until v() clears it.
     */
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
