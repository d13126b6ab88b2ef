/*
 * Binds a layout whose root is a LinearLayoutCompat. mapBindings fills a two-slot array, placing
 * R.id.lottieAnimationView at slot 1 and the root at slot 0. The private constructor calls the
 * BaseDataBinding constructor with the root, clears the tag on slot 0, calls setRootTag and then
 * invalidateAll. With no variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cat.language.keyboard.wallpaper.R;

public final class LottieAnimBinding extends BaseDataBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.lottieAnimationView, 1);
    }

    public LottieAnimBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    private LottieAnimBinding(View root, Object[] args) {
        super(root, 0, null);
        // -1 stands until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) args[0]).setTag(null);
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
