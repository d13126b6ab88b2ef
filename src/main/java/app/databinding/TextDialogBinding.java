package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base for a dialog with a single label. ExitDialogBinding supplies the dirty-flag methods.
 */
public abstract class TextDialogBinding extends f_2 {
    public final TextView labelText;

    public TextDialogBinding(final b_2 component,
            final View root,
            final TextView labelText) {
        super(root, 0, component);
        this.labelText = labelText;
    }
}
