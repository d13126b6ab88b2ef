/*
 * Abstract holder for a card layout's card view and its image view, stored as final public fields
 * that a subclass constructor fills once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView cardImageView;

    public CardBaseBinding( DataBindingComponent b, View view, MaterialCardView materialCardView, AppCompatImageView cardImageIV )
    {
        // Zero is the count of observable local fields given to ViewDataBinding, so no change
        // listeners are ever registered.
        super(b, view, 0);
        this.cardView = materialCardView;
        this.cardImageView = cardImageIV;
    }
}
