package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding extends CardImageBaseBinding {

    /**
     * Only imv is mapped, at slot 1.
     */
    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.imv, 1 );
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
    /**
     * The views are passed in directly and z is not called, so dirtyFlags starts at 0 and y
     * reports clean until z runs.
     */
    public CardImageBinding( b_2 b, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView )
    {
        super(b, view, materialCardView, appCompatImageView);;
    }
    public long dirtyFlags;
}
