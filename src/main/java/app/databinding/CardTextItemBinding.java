/*
 * Concrete CardTextBinding that passes its card and text views straight to the base; its binding
 * cycle has nothing to apply, so executeBindings only resets the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardTextItemBinding extends CardTextBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero after construction, so no binding counts as pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cv, 1);
        // Together with the assignment above, maps R.id.cv to slot 1 and R.id.tv to slot 2.
        CardTextItemBinding.sViewsWithIds.put(R.id.tv, 2);
    }

    public CardTextItemBinding(final DataBindingComponent component,
            final View view,
            final MaterialCardView cardView,
            final TextView textView) {
        super(component, view, cardView, textView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
