/*
 * Binds the list screen on RecyclerBaseBinding: the public constructor maps a four-slot array from
 * the root with viewIds, and the private one casts slots 1, 3 and 2 into back button, frame and
 * list. It then clears the root layout's tag, tags the root with this binding and calls
 * invalidateAll, so dirtyFlags is 1 and hasPendingBindings is true until executeBindings sets it
 * back to 0.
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

public final class RecyclerBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds;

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
        viewIds.put( R.id.imvBack, 1 );
        viewIds.put( R.id.rcv, 2 );
        viewIds.put( R.id.native_ads_collap, 3 );
    }
    public RecyclerBinding( View view )
    {
        this( view, mapBindings(null, view, 4, null, viewIds ));
    }
    private RecyclerBinding( View view, Object[] objs )
    {
        // Slot 3 comes before slot 2 because the base constructor takes the frame ahead of the
        // RecyclerView.
        super(null,  view, ( AppCompatImageView ) objs[1], ( FrameLayout ) objs[3], ( RecyclerView ) objs[2] );
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
        setRootTag( view );
        invalidateAll();
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
