package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card showing a single text view.
 */
public abstract class CardTextBinding extends f_2 {
    public final MaterialCardView cardView;
    public final TextView textView;
    /**
     * Always 0, set once in the static block.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public CardTextBinding(final b_2 bindingComponent, final View view, final MaterialCardView cardView, final TextView textView) {
        super(view, 0, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }
}
