package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card with one image. Both fields are final and take the arguments unchanged, null
 * included.
 */
public abstract class CardBaseBinding extends f_2 {

    public final MaterialCardView cardView;
    public final AppCompatImageView cardImageView;

    public CardBaseBinding( b_2 b, View view, MaterialCardView materialCardView, AppCompatImageView cardImageIV )
    {
        super( view, 0, b );
        this.cardView = materialCardView;
        this.cardImageView = cardImageIV;
    }
}
