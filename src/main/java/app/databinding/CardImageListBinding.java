/*
 * Binding for a list card built on CardBaseBinding; it carries no variables, so dirtyFlags is the
 * only state it keeps. invalidateAll flags it with 1 and schedules a rebind, executeBindings
 * resets it to 0, and hasPendingBindings returns true only while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardImageListBinding extends CardBaseBinding {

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
            // Nothing is bound from data, so running bindings only clears the pending marker: 1
            // after invalidateAll becomes 0, and hasPendingBindings then returns false.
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
    public CardImageListBinding( DataBindingComponent b, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView )
    {
        super(b, view, materialCardView, appCompatImageView);;
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout does not use the given variable id.
        return false;
    }
}
