package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base holding a card and its image. Both fields are final and keep whatever the caller passes,
 * null included.
 */
public abstract class CardImageBaseBinding extends f_2 {

    public final MaterialCardView cardView;
    public final AppCompatImageView cardImageView;

    public CardImageBaseBinding( b_2 b, View view, MaterialCardView materialCardView, AppCompatImageView cardImageIV )
    {
        super( view, 0, b );
        this.cardView = materialCardView;
        this.cardImageView = cardImageIV;
    }
}
