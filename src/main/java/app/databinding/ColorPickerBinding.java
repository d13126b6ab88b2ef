/*
 * Binds the color picker layout: the public constructor runs mapBindings over the root with the id
 * table to fill a five-slot array, and the private constructor casts each slot to its view type
 * for the base. It then clears the root's tag, records this binding as the root's tag and calls
 * invalidateAll, so a rebind is pending from the start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public final class ColorPickerBinding extends ColorPickerBaseBinding {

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
        viewIds.put( R.id.btnClose, 1 );
        viewIds.put( R.id.colorPickerView, 2 );
        viewIds.put( R.id.hueSlider, 3 );
        viewIds.put( R.id.btnDone, 4 );
    }
    public ColorPickerBinding( View view )
    {
        // The array size 5 covers slot 0 for the root plus slots 1 to 4 from viewIds.
        this( view, mapBindings(null, view, 5, null, viewIds ));
    }
    private ColorPickerBinding( View view, Object[] objs )
    {
        // Slots are read out of id order, close 1, done 4, picker 2, slider 3, to match the base
        // constructor's parameters.
        super(null, view, ( ImageView ) objs[1], ( TextView ) objs[4], ( KavehColorPicker ) objs[2], ( KavehHueSlider ) objs[3] );
        // This value is replaced by 1 a few lines later when invalidateAll runs.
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
        return false;
    }
}
