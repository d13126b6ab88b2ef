package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base holding one MaterialCardView. Nothing else is stored.
 */
public abstract class CardBaseBinding2 extends f_2 {
    public final MaterialCardView cardView;

    public CardBaseBinding2(b_2 bindingComponent, View root, MaterialCardView cardView) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
    }
}
