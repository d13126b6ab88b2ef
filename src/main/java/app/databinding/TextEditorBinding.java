/*
 * Abstract holder for a text editor panel: an edit field, the image imvTick, and two recycler
 * views, rcvFont and rcvColor. The constructor sets each one once, and the layout has no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextEditorBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatEditText edtText;
    public final AppCompatImageView imvTick;
    public final RecyclerView rcvFont;
    public final RecyclerView rcvColor;

    public TextEditorBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatEditText edtText,
                             AppCompatImageView imvTick, RecyclerView rcvFont,
                             RecyclerView rcvColor) {
        // 0 local observable fields for the base class.
        super(component, root, 0);
        this.edtText = edtText;
        this.imvTick = imvTick;
        this.rcvFont = rcvFont;
        this.rcvColor = rcvColor;
    }
}
