/*
 * Binds a second list layout whose id table matches the recycler binding's. mapBindings fills four
 * slots, the private constructor hands slots 1, 3 and 2 to the base, and the root's tag is cleared
 * before the root is tagged with this binding. The closing invalidateAll leaves dirtyFlags at 1
 * until executeBindings runs and zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.imvBack, 1 );
        viewIds.put( R.id.rcv, 2 );
        viewIds.put( R.id.native_ads_collap, 3 );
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
    public RecyclerListBinding( View view )
    {
        // Four slots: the root at 0, then back button, list and frame at 1, 2 and 3.
        this( view, mapBindings(null, view, 4, null, viewIds ));
    }
    private RecyclerListBinding( View view, Object[] objs )
    {
        // The frame in slot 3 is passed ahead of the list in slot 2 to match the base parameters.
        super(null,  view, ( AppCompatImageView ) objs[1], ( FrameLayout ) objs[3], ( RecyclerView ) objs[2] );
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
        setRootTag( view );
        invalidateAll();
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
