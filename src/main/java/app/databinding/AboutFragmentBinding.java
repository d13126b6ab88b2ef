package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;
import com.google.firebase.messaging.r_2;

/**
 * About screen binding, built from one inflated root view.
 */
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
        // Five slots: 0 is the root, and 1 to 4 follow the ids in the table above.
        final Object[] sViewsWithIds = f_2.B(view, 5, null, AboutFragmentBinding.sViewsWithIds);
        final ImageView imageView = (ImageView) sViewsWithIds[2];
        final Object o = sViewsWithIds[1];
        // Slot 1 may be empty, so r_2.c is only called with a real view. Otherwise the holder
        // stays null.
        final r_2 toolbar = (o != null) ? r_2.c((View) o) : null;
        final TextView appNameText = (TextView) sViewsWithIds[3];
        // Only the toolbar holder and the slot 4 text (R.id.tvVersion) are passed up.
        super(null, view, toolbar, (TextView) sViewsWithIds[4]);
        // Every bit is set first, but z() below leaves the value at 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) sViewsWithIds[0]).setTag((Object) null);
        E(view);
        z();
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void z() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        C();
    }
}
