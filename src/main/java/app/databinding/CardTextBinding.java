/*
 * Base binding pairing a MaterialCardView with a TextView, built with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView textView;
    /**
     * Set to 0 once in the static block and, being static final, never changed.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public CardTextBinding(final DataBindingComponent bindingComponent, final View view, final MaterialCardView cardView, final TextView textView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.textView = textView;
    }
}
