package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageCardBinding extends ImageViewBaseBinding {

    /**
     * cv is mapped at slot 1, but the base keeps only the image view.
     */
    public static final SparseIntArray viewIds;

    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.cv, 1 );
        viewIds.put( R.id.imv, 2 );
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
     * z is not called here, so dirtyFlags starts at 0 and y returns false until z runs.
     */
    public ImageCardBinding( b_2 b, View view, AppCompatImageView appCompatImageView )
    {
        super(b, view, appCompatImageView);;
    }
    public long dirtyFlags;
}
