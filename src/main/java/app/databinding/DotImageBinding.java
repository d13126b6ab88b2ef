package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.R;

public final class DotImageBinding extends PairImageBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 because this constructor never sets it, so y() reports nothing pending until z()
     * runs.
     */
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.imv, 1);
        viewIds.put(R.Id.imvDot, 2);
    }

    public DotImageBinding(b_2 bindingComponent, View root, AppCompatImageView imageStart, AppCompatImageView imageEnd) {
        super(bindingComponent, root, imageStart, imageEnd);
    }

    /**
     * Sets the single dirty bit; v() only clears it, since this binding applies no values.
     */
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        C();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
