package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base holding a value string and the text view that shows it.
 */
public abstract class ValueBinding extends f_2 {
    public final TextView valueText;
    /**
     * Written to valueText only through a subclass's setValue.
     */
    public String value;
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public ValueBinding(final b_2 bindingComponent, final View rRoot, final TextView valueText) {
        super(rRoot, 0, bindingComponent);
        this.valueText = valueText;
    }

    /**
     * The only setter this base declares. Each subclass decides when the view updates.
     */
    public abstract void setValue(final String value);
}
