/*
 * Builds the about screen's binding from an inflated view: mapBindings fills a five-slot array
 * from the id table, and the private constructor turns slot 1 into a LayoutToolbarBinding and
 * hands it and the slot 4 text up to AboutBinding. It then tags the root and requests a rebind. No
 * variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class AboutFragmentBinding extends AboutBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
    }

    public AboutFragmentBinding(final View view) {
        // Five slots because the highest table index is 4; slot 0 is the root, which the
        // constructor casts to ConstraintLayout.
        this(view, mapBindings(null, view, 5, null, AboutFragmentBinding.sViewsWithIds));
    }

    private AboutFragmentBinding(final View view, final Object[] sViewsWithIds) {
        // Slot 1 may be empty, so LayoutToolbarBinding.bind is only called with a real view. Otherwise the holder
        // stays null.
        // Only the toolbar holder and the slot 4 text (R.id.tvVersion) are passed up.
        super(null, view, (sViewsWithIds[1] != null) ? LayoutToolbarBinding.bind((View) sViewsWithIds[1]) : null, (TextView) sViewsWithIds[4]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) sViewsWithIds[0]).setTag((Object) null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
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
