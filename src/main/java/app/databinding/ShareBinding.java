/*
 * Builds a ShareLayoutBinding from an inflated view: mapBindings fills twelve slots from the id
 * table, and the private constructor casts nine of them and passes them up. It then clears tags,
 * records itself on the root and requests a rebind. With no variables or observed fields, a rebind
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShareBinding extends ShareLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids occupy slots 2 to 11; slot 0 is the root, and slot 1 has no entry here yet is cast
        // to FrameLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBack, 2);
        sViewsWithIds.put(R.id.btnHome, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.imv, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.btnDownload, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.btnMyLibrary, 10);
        sViewsWithIds.put(R.id.tv2, 11);
    }

    public ShareBinding(final View view) {
        // Twelve slots because the highest index used is 11.
        this(view, mapBindings(null, view, 12, null, ShareBinding.sViewsWithIds));
    }

    private ShareBinding(final View view, final Object[] sViewsWithIds) {
        // Arguments follow ShareLayoutBinding's parameter order, not slot order: slot 8 goes first
        // and slot 1 seventh. Each cast must match the view at that slot, or construction throws
        // ClassCastException.
        super(null, view, (LinearLayout) sViewsWithIds[8], (AppCompatImageView) sViewsWithIds[3], (LinearLayout) sViewsWithIds[10], (AppCompatImageView) sViewsWithIds[4], (ShapeableImageView) sViewsWithIds[5], (AppCompatImageView) sViewsWithIds[2], (FrameLayout) sViewsWithIds[1], (AppCompatTextView) sViewsWithIds[9], (AppCompatTextView) sViewsWithIds[11]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) sViewsWithIds[0]).setTag((Object) null);
        this.nativeAdsCollap.setTag((Object) null);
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
