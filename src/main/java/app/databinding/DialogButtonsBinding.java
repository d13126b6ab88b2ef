package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;

public final class DialogButtonsBinding extends TitleBase {
    /**
     * Ids for slots 1 and 2. Slot 0 is read as the root LinearLayoutCompat, so f_2.B is asked for
     * 3 slots.
     */
    public static final SparseIntArray buttonIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        buttonIds.put(R.Id.btnNo, 1);
        buttonIds.put(R.Id.btnYes, 2);
    }

    public DialogButtonsBinding(View view) {
        this(view, f_2.B(view, 3, null, buttonIds));
    }

    private DialogButtonsBinding(View view, Object[] bindings) {
        // Slot 1 (btnNo) and slot 2 (btnYes) go to TitleBase in that order.
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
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
        // The flags are left at 1, so y() stays true until v() runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        C();
    }
}
