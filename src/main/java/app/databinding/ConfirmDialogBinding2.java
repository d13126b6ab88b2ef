package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;

public final class ConfirmDialogBinding2 extends BaseDataBinding {
    /**
     * Same ids and slots as DialogButtonsBinding. Only slot 0 is read from the resulting array.
     */
    public static final SparseIntArray buttonIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        buttonIds.put(R.Id.btnNo, 1);
        buttonIds.put(R.Id.btnYes, 2);
    }

    public ConfirmDialogBinding2(View view) {
        // Three slots: 0 for the root LinearLayoutCompat, 1 for btnNo and 2 for btnYes.
        this(view, f_2.B(view, 3, null, buttonIds));
    }

    private ConfirmDialogBinding2(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        E(view);
        z();
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void z() {
        // The flags are set to 1, so y() stays true until v() clears them.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        C();
    }
}
