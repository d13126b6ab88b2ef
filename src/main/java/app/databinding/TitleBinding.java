/*
 * Base binding holding a title TextView and a public text string; in TitleTextBinding, text
 * reaches the view only when executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public String text;
    /**
     * Always 0, set in the static block.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public TitleBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
