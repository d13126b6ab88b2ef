/*
 * Binding for an image card on ImageViewBaseBinding that passes only the image view up. Its one
 * piece of state is dirtyFlags, set to 1 by invalidateAll before a rebind is requested and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageCardBinding extends ImageViewBaseBinding {

    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.cv, 1 );
        viewIds.put( R.id.imv, 2 );
    }

    @Override
    protected final void executeBindings()
    {
        synchronized ( this )
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized( this )
        {
            // Reads under the same lock as the writers, so a check right after invalidateAll sees
            // 1 and returns true.
            if( dirtyFlags == 0 )
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    public ImageCardBinding( DataBindingComponent b, View view, AppCompatImageView appCompatImageView )
    {
        super(b, view, appCompatImageView);;
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the base was given a count of
        // zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
