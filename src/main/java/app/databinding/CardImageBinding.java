/*
 * Concrete binding over the card-and-image base with no variables or observed fields, so
 * dirtyFlags is its only state. invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * clears it to 0, and hasPendingBindings reports whether it is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding extends CardImageBaseBinding {

    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.imv, 1 );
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
            // Any nonzero value marks work pending; the lock keeps this write from interleaving
            // with the reset in executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    public CardImageBinding( DataBindingComponent b, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView )
    {
        super(b, view, materialCardView, appCompatImageView);;
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
