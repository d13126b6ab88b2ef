package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base holding a title view and the string to show in it.
 */
public abstract class TitleBinding extends f_2 {
    public final TextView titleText;
    /**
     * TitleTextBinding copies this into titleText in v().
     */
    public String text;
    /**
     * Always 0, set once in the static block.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public TitleBinding(final b_2 bindingComponent, final View view, final TextView titleText) {
        super(view, 0, bindingComponent);
        this.titleText = titleText;
    }
}
