package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;
import com.google.firebase.messaging.r_2;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Slot 0 is the LinearLayoutCompat root. Slots 3, 4, 6, 7, 9, 10, 12 and 13 are mapped but not
     * passed to the base.
     */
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
    public SettingsBinding( View view )
    {
        // Fourteen slots cover indexes 0 to 13.
        this( view, f_2.B(view, 14, null, viewIds ));
    }
    private SettingsBinding( View view, Object[] objs )
    {
        // The base takes language, privacy, rate, share, so slots 2, 11, 5 and 8 are read out of
        // order. An empty toolbar slot gives a null holder instead of calling r_2.c.
        super(null,  view, ( ConstraintLayout ) objs[2], ( ConstraintLayout ) objs[11], ( ConstraintLayout ) objs[5], ( ConstraintLayout ) objs[8], (( objs[1] != null ) ? r_2.c((( View ) objs[1] )) : null ));
        dirtyFlags = -1L;;
        (( LinearLayoutCompat ) objs[0] ).setTag( null );
        E( view );
        z();
    }
    public long dirtyFlags;
}
