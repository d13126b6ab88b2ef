/*
 * Concrete ImageOnlyBinding whose image view is handed in by the caller rather than looked up; its
 * rebind cycle only toggles a dirty flag, since it declares no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class CardImageBinding2 extends ImageOnlyBinding {

    /**
     * Maps R.id.cv to slot 1 and R.id.imv to slot 2; the constructor takes its view directly
     * instead of reading this table.
     */
    public static final SparseIntArray views;

    static {
        views = new SparseIntArray();
        views.put(R.id.cv, 1);
        views.put(R.id.imv, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public CardImageBinding2(DataBindingComponent bindingcomp,
            View view,
            AppCompatImageView imageView) {
        super(bindingcomp, view, imageView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
