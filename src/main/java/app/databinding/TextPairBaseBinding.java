package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

public abstract class TextPairBaseBinding extends f_2 {
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Both views share a type, so passing the subtitle before the title compiles but fills the
     * wrong fields.
     */
    public TextPairBaseBinding(b_2 _bindingComponent, View root, AppCompatTextView titleText,
                               AppCompatTextView subtitleText) {
        super(root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
