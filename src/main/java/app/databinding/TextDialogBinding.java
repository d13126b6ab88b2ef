/*
 * Base binding holding one TextView, labelText, supplied by the subclass constructor;
 * ExitDialogBinding is one such subclass, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDialogBinding extends ViewDataBinding {
    public final TextView labelText;

    public TextDialogBinding(final DataBindingComponent component,
            final View root,
            final TextView labelText) {
        super(component, root, 0);
        this.labelText = labelText;
    }
}
