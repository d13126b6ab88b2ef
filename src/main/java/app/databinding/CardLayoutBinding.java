/*
 * Concrete CardItemBinding that forwards its three views and component unchanged to the base and
 * runs an empty rebind cycle: invalidateAll marks the single dirty bit and asks for a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays zero until invalidateAll is first called, because the constructor never sets it.
     */
    public long mDirtyFlags;

    static {
        // Table slots are R.id.cv 1, R.id.ctl 2 and R.id.imv 3; the constructor receives the views
        // ready-made and does not consult it.
        sViewsWithIds = new SparseIntArray();
        CardLayoutBinding.sViewsWithIds.put(R.id.cv, 1);
        CardLayoutBinding.sViewsWithIds.put(R.id.ctl, 2);
        CardLayoutBinding.sViewsWithIds.put(R.id.imv, 3);
    }

    public CardLayoutBinding(final View view, final LinearLayout linearLayout,
            final AppCompatImageView appCompatImageView, final DataBindingComponent bindingComponent,
            final MaterialCardView materialCardView) {
        super(view, linearLayout, appCompatImageView, bindingComponent, materialCardView);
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

    /**
     * Returning false tells callers that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
