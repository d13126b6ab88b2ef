/*
 * Binds the wallpaper detail screen over PartsBaseBinding: the public constructor maps ten slots
 * from the root with viewIds, and the private one casts seven of them into the base. It then
 * clears tags on the root and on the container, tags the root with this binding and invalidates
 * it. dirtyFlags holds 1 until executeBindings resets it, and that flag is all hasPendingBindings
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class WallpaperDetailBinding extends PartsBaseBinding {

    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        // Numbering starts at 2; slot 1 is read as a FrameLayout in the constructor, and slot 0 is
        // the root.
        viewIds.put( R.id.ctlToolbar, 2 );
        viewIds.put( R.id.imvBack, 3 );
        viewIds.put( R.id.imvEdit, 4 );
        viewIds.put( R.id.imvDelete, 5 );
        viewIds.put( R.id.layoutButton, 6 );
        viewIds.put( R.id.btnShare, 7 );
        viewIds.put( R.id.btnDownload, 8 );
        viewIds.put( R.id.imv, 9 );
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
    public WallpaperDetailBinding( View view )
    {
        this( view, mapBindings(null, view, 10, null, viewIds ));
    }
    private WallpaperDetailBinding( View view, Object[] objs )
    {
        // Arguments go download 8, share 7, image 9, back 3, delete 5, edit 4 and frame 1, in the
        // base constructor's parameter order.
        super(null,  view, ( LinearLayoutCompat ) objs[8], ( LinearLayoutCompat ) objs[7], ( ImageView ) objs[9], ( AppCompatImageView ) objs[3], ( AppCompatImageView ) objs[5], ( AppCompatImageView ) objs[4], ( FrameLayout ) objs[1] );
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
        // The container inherited from the base has its tag cleared as well, like slot 0.
        this.container.setTag( null );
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
        return false;
    }
}
