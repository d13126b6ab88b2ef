/*
 * Binds a dialog layout over TextPairBaseBinding: mapBindings fills a six-slot array from the root
 * using viewIds, and the private constructor passes slots 5 and 4 to the base, then clears the
 * root layout's tag, tags the root with this binding and invalidates it. dirtyFlags starts at -1
 * from its field initializer, which runs after the super call and before the rest of the
 * constructor body, and invalidateAll then sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class DialogBinding extends TextPairBaseBinding {

    public static final SparseIntArray viewIds;

    private DialogBinding(View view, Object[] objs)
    {
        // Slot 5, the btnNo view, goes first and slot 4, the btnYes view, second, following the
        // base constructor's parameter order.
        super(null, view, (AppCompatTextView) objs[5], (AppCompatTextView) objs[4]);;
        ((LinearLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
    // Maps view ids to their slot in the bound views array
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put( R.id.tvTitle, 1 );
        viewIds.put( R.id.tvContent, 2 );
        viewIds.put( R.id.ll, 3 );
        viewIds.put( R.id.btnYes, 4 );
        viewIds.put( R.id.btnNo, 5 );
    }
    public DialogBinding( View view )
    {
        this( view, mapBindings(null, view, 6, null, viewIds ));
    }
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
