/*
 * Holds the MaterialCardView that a subclass hands in as a final public field, so callers reach
 * the card directly after binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;

    public CardBaseBinding2(DataBindingComponent bindingComponent, View root, MaterialCardView cardView) {
        // Zero tells ViewDataBinding that this layout tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
