package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;
import com.google.firebase.messaging.r_2;

public final class ClockBinding extends ClockBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.toolbar, 3);
        viewIds.put(R.Id.img, 4);
        viewIds.put(R.Id.tvHour, 5);
        viewIds.put(R.Id.tvDate, 6);
    }

    public ClockBinding(View root) {
        // Slots 1 and 2 hold the left and right containers and are not in viewIds; args[6] is
        // read, so the slot count must stay at least 7.
        Object[] args = f_2.B(root, 7, null, viewIds);
        ImageView img = (ImageView) args[4];
        FrameLayout leftContainer = (FrameLayout) args[1];
        FrameLayout rightContainer = (FrameLayout) args[2];
        Object toolbar = args[3];
        // Only a toolbar view that is present gets wrapped; otherwise null reaches the base as
        // nativeAd.
        r_2 toolbarBinding = toolbar != null ? r_2.c((View) toolbar) : null;
        TextView tvDate = (TextView) args[6];
        TextView tvHour = (TextView) args[5];
        super(null, root,
                img,
                leftContainer, rightContainer,
                toolbarBinding);
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        // Tags are cleared on the root and both containers, the three slots that viewIds does not
        // cover.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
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
