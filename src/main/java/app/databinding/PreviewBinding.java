/*
 * Binds the preview layout: the public constructor runs mapBindings over ten slots, and the
 * private one casts the slots into the base fields, wrapping the toolbar slot in its own
 * LayoutToolbarBinding. After construction it clears the tags on the root and on the image frame,
 * stores this binding as the root tag and calls invalidateAll, leaving dirtyFlags at 1 until
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class PreviewBinding extends PreviewBaseBinding {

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
        // Numbering here starts at 2; slot 1 is the FrameLayout the constructor reads as the image
        // frame, and slot 0 is the root.
        viewIds.put( R.id.toolbar, 2 );
        viewIds.put( R.id.cvImage, 3 );
        viewIds.put( R.id.img, 4 );
        viewIds.put( R.id.ll, 5 );
        viewIds.put( R.id.btnSetWallpaper, 6 );
        viewIds.put( R.id.tvSetWallpaper, 7 );
        viewIds.put( R.id.btnMyLibrary, 8 );
        viewIds.put( R.id.tvMyLibrary, 9 );
    }
    public PreviewBinding( View view )
    {
        // Ten slots cover indices 0 to 9: the root, the frame and the eight ids in the table.
        this( view, mapBindings(null, view, 10, null, viewIds ));
    }
    private PreviewBinding( View view, Object[] objs )
    {
        // The toolbar slot goes through LayoutToolbarBinding.bind only when present, otherwise imageHolder is null.
        // Buttons and labels are read library first: 8 then 6, and 9 then 7.
        super(null,  view, ( LinearLayoutCompat ) objs[8], ( LinearLayoutCompat ) objs[6], ( AppCompatImageView ) objs[4], ( FrameLayout ) objs[1], (( objs[2] != null ) ? LayoutToolbarBinding.bind((( View ) objs[2] )) : null ), ( TextView ) objs[9], ( TextView ) objs[7] );
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
        // The frame's tag is cleared along with the root's, the same treatment slot 0 gets.
        this.imageFrame.setTag( null );
        setRootTag( view );
        invalidateAll();
    }
    public long dirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused with false.
        return false;
    }
}
