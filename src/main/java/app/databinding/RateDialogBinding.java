/*
 * Concrete RatingBaseBinding that passes its component, root and six views to the base in exactly
 * the order it receives them. It then runs an empty binding cycle in which invalidateAll raises a
 * dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateDialogBinding extends RatingBaseBinding{
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists six ids in slots 1 to 6, in a different order from the constructor's view
        // parameters, which start with two TextViews; this class does not read the table, so only
        // argument order decides which view lands where.
        sViewsWithIds = new SparseIntArray();
        RateDialogBinding.sViewsWithIds.put(R.id.imgIcon, 1);
        RateDialogBinding.sViewsWithIds.put(R.id.tv1, 2);
        RateDialogBinding.sViewsWithIds.put(R.id.tv2, 3);
        RateDialogBinding.sViewsWithIds.put(R.id.ratingBar, 4);
        RateDialogBinding.sViewsWithIds.put(R.id.btnRate, 5);
        RateDialogBinding.sViewsWithIds.put(R.id.btnExit, 6);
    }

    /**
     * Stays 0 after construction until invalidateAll runs.
     */
    public long mDirtyFlags;

    public RateDialogBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView1,
            final TextView textView2, final ImageView imageView, final ScaleRatingBar ratingBar,
            final TextView textView3, final TextView textView4) {
        super(bindingComponent, view, textView1, textView2, imageView, ratingBar, textView3, textView4);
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
