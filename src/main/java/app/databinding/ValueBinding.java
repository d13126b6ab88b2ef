/*
 * Base binding with a value TextView and a public value string; it never writes to the view
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    public final TextView valueText;
    public String value;
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public ValueBinding(final DataBindingComponent bindingComponent, final View rRoot, final TextView valueText) {
        super(bindingComponent, rRoot, 0);
        this.valueText = valueText;
    }

    /**
     * Abstract, so each concrete subclass decides how a new value reaches valueText.
     */
    public abstract void setValue(final String value);
}
