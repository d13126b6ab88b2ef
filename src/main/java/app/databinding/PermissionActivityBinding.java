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

public final class PermissionActivityBinding extends PermissionActivityBaseBinding {
    /**
     * Maps layout view ids to slots 2 to 10 of the args array; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.toolbar, 2);
        viewIds.put(R.Id.constraintLayout, 3);
        viewIds.put(R.Id.imgPermission, 4);
        viewIds.put(R.Id.tvTextPermission, 5);
        viewIds.put(R.Id.layoutPermission1, 6);
        viewIds.put(R.Id.swStorage, 7);
        viewIds.put(R.Id.layoutPermission2, 8);
        viewIds.put(R.Id.swNotification, 9);
        viewIds.put(R.Id.btnContinue, 10);
    }

    public PermissionActivityBinding(View root) {
        // args[10] is the highest slot read below, so the slot count must stay at least 11; adding
        // a mapped view means raising it.
        Object[] args = f_2.B(root, 11, null, viewIds);
        TextView btnContinue = (TextView) args[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) args[3];
        ImageView imgPermission = (ImageView) args[4];
        ConstraintLayout layoutPermission1 = (ConstraintLayout) args[6];
        ConstraintLayout layoutPermission2 = (ConstraintLayout) args[8];
        FrameLayout nativeAdViewed = (FrameLayout) args[1];
        ImageView swNotification = (ImageView) args[9];
        ImageView swStorage = (ImageView) args[7];
        Object toolbar = args[2];
        TextView tvTextPermission = (TextView) args[5];
        // A missing toolbar view is passed on as null instead of being wrapped.
        super(null, root, btnContinue, layoutPermission2, nativeAdViewed, swNotification, swStorage,
                toolbar != null ? r_2.c((View) toolbar) : null, tvTextPermission);
        // -1 sets every dirty bit until z() narrows it to 1. The root slot is cast to
        // ConstraintLayout, so the layout's outer view must be one or construction throws
        // ClassCastException.
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        this.frameNative.setTag(null);
        // z() runs last, after every field is assigned, so the binding starts out marked dirty.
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
