/*
 * Binds a layout with an image and an animation view while exposing no view fields itself. The
 * public constructor maps a three-slot array and the private one uses only slot 0, the root,
 * clearing its tag before tagging the root with this binding. invalidateAll at the end sets
 * dirtyFlags to 1 so a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class LottieBinding extends BaseDataBinding {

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
        viewIds.put( R.id.img, 1 );
        viewIds.put( R.id.lottieAnimationView, 2 );
    }
    public LottieBinding( View view )
    {
        // Three slots: 0 for the root, and 1 and 2 for the image and animation ids.
        this( view, mapBindings(null, view, 3, null, viewIds ));
    }
    private LottieBinding( View view, Object[] objs )
    {
        super(view, 0, null);;
        // Replaced by 1 a few lines later when invalidateAll runs.
        dirtyFlags = -1L;;
        (( ConstraintLayout ) objs[0] ).setTag( null );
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
