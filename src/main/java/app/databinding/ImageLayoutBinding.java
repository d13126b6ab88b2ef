package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageLayoutBinding extends ImageLayoutBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.imv, 1);
    }

    /**
     * This constructor sets no dirty bits, so y() reports false until z() runs.
     */
    public ImageLayoutBinding(b_2 bindingComponent, View root, ConstraintLayout layout, AppCompatImageView imageView) {
        super(bindingComponent, root, layout, imageView);
    }

    /**
     * Sets the single dirty bit; v() only clears it, since this binding has no values to apply.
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
