/*
 * Binds the settings screen: the public constructor fills a fourteen-slot array through
 * mapBindings, and the private one picks the four row layouts and the toolbar slot from it for the
 * base. After construction the root's tag is cleared, the root is tagged with this binding, and
 * invalidateAll leaves dirtyFlags at 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class SettingsBinding extends SettingsBaseBinding {

    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.toolbar, 1 );
        viewIds.put( R.id.btnLanguage, 2 );
        viewIds.put( R.id.imgIcon1, 3 );
        viewIds.put( R.id.imgArrow1, 4 );
        viewIds.put( R.id.btnRate, 5 );
        viewIds.put( R.id.imgIcon2, 6 );
        viewIds.put( R.id.imgArrow2, 7 );
        viewIds.put( R.id.btnShare, 8 );
        viewIds.put( R.id.imgIcon3, 9 );
        viewIds.put( R.id.imgArrow3, 10 );
        viewIds.put( R.id.btnPrivacy, 11 );
        viewIds.put( R.id.imgIcon4, 12 );
        viewIds.put( R.id.imgArrow4, 13 );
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
    public SettingsBinding( View view )
    {
        // Fourteen covers slot 0 for the root plus the thirteen ids numbered 1 to 13.
        this( view, mapBindings(null, view, 14, null, viewIds ));
    }
    private SettingsBinding( View view, Object[] objs )
    {
        // The base takes language, privacy, rate, share, so slots 2, 11, 5 and 8 are read out of
        // order. An empty toolbar slot gives a null holder instead of calling LayoutToolbarBinding.bind.
        super(null,  view, ( ConstraintLayout ) objs[2], ( ConstraintLayout ) objs[11], ( ConstraintLayout ) objs[5], ( ConstraintLayout ) objs[8], (( objs[1] != null ) ? LayoutToolbarBinding.bind((( View ) objs[1] )) : null ));
        dirtyFlags = -1L;;
        (( LinearLayoutCompat ) objs[0] ).setTag( null );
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
        // No layout variables exist, so each id is rejected.
        return false;
    }
}
