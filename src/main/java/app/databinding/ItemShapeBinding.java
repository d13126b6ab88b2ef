/*
 * Binding for a shape item that holds two ShapeableImageView instances through
 * ShapeImagePairBinding, whose constructor receives them in the order given here. It tracks
 * nothing but dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings sets
 * it to 0, and hasPendingBindings is true exactly while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShapeBinding extends ShapeImagePairBinding {

    public static final SparseIntArray viewIds;

    public ItemShapeBinding( DataBindingComponent b, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2 )
    {
        // Both views pass straight through, with no id lookup in this constructor.
        super(b, view, shapeableImageView, shapeableImageView2);;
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
    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.imv, 1 );
        viewIds.put( R.id.bg, 2 );
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
    }
}
