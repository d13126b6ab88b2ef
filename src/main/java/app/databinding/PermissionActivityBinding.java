/*
 * Binds the permission screen layout. mapBindings fills an eleven-slot array using viewIds, and
 * the private constructor casts chosen slots into HeaderBinding's constructor, wrapping slot 2 in
 * a LayoutToolbarBinding when it is present. Slots 0 and 1 have no viewIds entry: slot 0 is read
 * as the root ConstraintLayout and slot 1 is passed as a FrameLayout. After mapping, the tags on
 * the root and on flAds are cleared. No variables are bound, so the flag methods only track a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class PermissionActivityBinding extends HeaderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.toolbar, 2);
        viewIds.put(R.id.constraintLayout, 3);
        viewIds.put(R.id.imgPermission, 4);
        viewIds.put(R.id.tvTextPermission, 5);
        viewIds.put(R.id.layoutPermission1, 6);
        viewIds.put(R.id.swStorage, 7);
        viewIds.put(R.id.layoutPermission2, 8);
        viewIds.put(R.id.swNotification, 9);
        viewIds.put(R.id.btnContinue, 10);
    }

    public PermissionActivityBinding(View root) {
        this(root, mapBindings(null, root, 11, null, viewIds));
    }

    private PermissionActivityBinding(View root, Object[] args) {
        // Casts must match the views' real classes. Slot 8 (layoutPermission2) must be a
        // ConstraintLayout, and slots 9 and 7 (swNotification, swStorage) must be ImageViews, or a
        // ClassCastException is thrown here.
        super(null, root, (TextView) args[10], (ConstraintLayout) args[8], (FrameLayout) args[1], (ImageView) args[9], (ImageView) args[7],
                args[2] != null ? LayoutToolbarBinding.bind((View) args[2]) : null, (TextView) args[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        this.flAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
