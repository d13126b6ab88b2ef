/*
 * Concrete PairImageBinding whose constructor takes both image views directly and forwards them,
 * instead of looking them up with mapBindings. The constructor neither sets dirtyFlags nor calls
 * invalidateAll, so the flags start at 0 and hasPendingBindings reports false until invalidateAll
 * runs. executeBindings then only clears the flag, because no variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class DotImageBinding extends PairImageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.imv, 1);
        viewIds.put(R.id.imvDot, 2);
    }

    /**
     * imageStart and imageEnd keep this order through to PairImageBinding.
     */
    public DotImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageStart, AppCompatImageView imageEnd) {
        super(bindingComponent, root, imageStart, imageEnd);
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
