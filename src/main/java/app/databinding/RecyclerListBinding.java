package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

    /**
     * Same slots as RecyclerBinding: back button 1, list 2, ad container 3, with slot 0 as the
     * root.
     */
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
    public final void v()
    {
        synchronized ( this )
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean y()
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
    public final void z()
    {
        synchronized( this )
        {
            dirtyFlags = 1;
        }
        C();
    }
    public RecyclerListBinding( View view )
    {
        // Four slots cover indexes 0 to 3.
        this( view, f_2.B(view, 4, null, viewIds ));
    }
    private RecyclerListBinding( View view, Object[] objs )
    {
        // Slots are read as 1, 3, 2 to match the base order back, container, list.
        super(null,  view, ( AppCompatImageView ) objs[1], ( FrameLayout ) objs[3], ( RecyclerView ) objs[2] );
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
        E( view );
        // z runs last, so C sees every field already set.
        z();
    }
    public long dirtyFlags;
}
