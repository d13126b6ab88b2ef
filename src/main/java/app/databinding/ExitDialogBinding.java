package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.R;

/**
 * Exit dialog binding with a single mapped id and a one-flag dirty state.
 */
public final class ExitDialogBinding extends TextDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.btnExit takes slot 1. The label view passed in is stored by TextDialogBinding.
        ExitDialogBinding.sViewsWithIds.put(R.id.btnExit, 1);
    }

    public ExitDialogBinding(final b_2 bindingComponent, final View view, final TextView textView) {
        super(bindingComponent, view, textView);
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
            // Sets the flag before C(), so y() stays true until v() runs.
            mDirtyFlags = 1L;
        }
        C();
    }
}
