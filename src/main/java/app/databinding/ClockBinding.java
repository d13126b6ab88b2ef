/*
 * Binds the clock layout. The public constructor gathers views into a seven-slot array through
 * mapBindings, and the private one casts slots into ClockBaseBinding's fields, wrapping slot 3 in
 * a LayoutToolbarBinding. Slots 0 to 2 have no viewIds entry: the constructor reads slot 0 as the
 * root ConstraintLayout and slots 1 and 2 as the left and right containers. No variables exist, so
 * executeBindings only resets the pending flag.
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

public final class ClockBinding extends ClockBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.toolbar, 3);
        viewIds.put(R.id.img, 4);
        viewIds.put(R.id.tvHour, 5);
        viewIds.put(R.id.tvDate, 6);
    }

    public ClockBinding(View root) {
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private ClockBinding(View root, Object[] args) {
        super(null, root,
                (ImageView) args[4],
                (FrameLayout) args[1], (FrameLayout) args[2],
                args[3] != null ? LayoutToolbarBinding.bind((View) args[3]) : null);
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        // Clears the tags on the root and both containers once they are mapped; setRootTag then
        // ties the root view to this binding.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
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
