/*
 * Concrete ImageLayoutBaseBinding that receives its layout and image view from the caller instead
 * of mapping them from the root. It binds no variables. dirtyFlags starts at 0 because the
 * constructor never sets it or calls invalidateAll. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageLayoutBinding extends ImageLayoutBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.imv, 1);
    }

    public ImageLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView imageView) {
        super(bindingComponent, root, layout, imageView);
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
                // The binding is pending only between invalidateAll and the next executeBindings.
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
