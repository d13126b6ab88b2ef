/*
 * Binds the avatar editor layout. The public constructor asks mapBindings to gather the layout's
 * views into a ten-slot array, placing each id from viewIds at a fixed slot. The private
 * constructor then casts chosen slots and passes them to AvatarEditorBinding, which stores them.
 * No variables or observable fields are bound, so the flag methods only track whether a rebind is
 * pending, and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;
import com.oc.creator.avatarmaker.custom.DrawView;

public final class AvatarEditorActivityBinding extends AvatarEditorBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. For example, R.id.btnSave goes to
     * slot 3, which the private constructor casts to TextView and passes on as titleText.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.toolbar, 1);
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.btnSave, 3);
        viewIds.put(R.id.drawView, 4);
        viewIds.put(R.id.imvDefault, 5);
        viewIds.put(R.id.rcvCategory, 6);
        viewIds.put(R.id.llPart, 7);
        viewIds.put(R.id.rcvItem, 8);
        viewIds.put(R.id.native_ads_collap, 9);
    }

    public AvatarEditorActivityBinding(View root) {
        // The array size 10 must be larger than the highest slot in viewIds (9), or that view has
        // no index to be stored at.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private AvatarEditorActivityBinding(View root, Object[] args) {
        super(null, root,
                (ImageView) args[2],
                (TextView) args[3],
                (DrawView) args[4], (AppCompatImageView) args[5],
                (FrameLayout) args[9], (RecyclerView) args[6],
                (RecyclerView) args[8]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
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
            // Only resets the pending state, because there is no variable to push into any view.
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
