/*
 * Base binding keeping five views handed in at construction: an EditText, an ImageView, a
 * FrameLayout, a ConstraintLayout and a result TextView, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeechInputBinding extends ViewDataBinding{

    public final EditText speechInput;
    public final ImageView bubbleImage;
    public final FrameLayout bubbleLayout;
    public final ConstraintLayout bubbleContainer;
    public final TextView resultText;

    /**
     * Each argument is stored as given in the matching field; passing null just leaves that field
     * null, and this class never touches the views itself.
     */
    public SpeechInputBinding(final DataBindingComponent component,
            final View view,
            final EditText speechInput,
            final ImageView bubbleImage,
            final FrameLayout bubbleLayout,
            final ConstraintLayout bubbleContainer,
            final TextView resultText) {
        super(component, view, 0);
        this.speechInput = speechInput;
        this.bubbleImage = bubbleImage;
        this.bubbleLayout = bubbleLayout;
        this.bubbleContainer = bubbleContainer;
        this.resultText = resultText;
    }
}
