package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class RecyclerBinding3 extends RecyclerBaseBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls z(). y() stays false until z() runs.
     */
    public long mDirtyFlags;

    static {
        // rcv takes slot 1.
        sViewsWithIds.put(R.Id.rcv, 1);
    }

    public RecyclerBinding3(b_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        synchronized (this) {
            // The flags are set to 1 before C(), so y() reads true afterwards.
            this.mDirtyFlags = 1L;
        }
        C();
    }
}
