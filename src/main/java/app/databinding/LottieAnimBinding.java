package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.cat.language.keyboard.wallpaper.R;

public final class LottieAnimBinding extends LottieAnimBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.lottieAnimationView, 1);
    }

    /**
     * The root slot is cast to LinearLayoutCompat, so the layout's outer view must be one.
     */
    public LottieAnimBinding(View root) {
        // args[1] is read, so the slot count must stay at least 2; slot 0 is the root.
        Object[] args = f_2.B(root, 2, null, viewIds);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) args[1];
        super(root, 0, null);
        // -1 sets every bit until z() narrows it to 1.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) args[0]).setTag(null);
        E(root);
        z();
    }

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
