/*
 * Abstract binding that stores a title and a subtitle AppCompatTextView handed in by a subclass,
 * with the title first in the argument list; it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public TextPairBaseBinding(DataBindingComponent _bindingComponent, View root, AppCompatTextView titleText,
                               AppCompatTextView subtitleText) {
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
