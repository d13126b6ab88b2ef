/*
 * Abstract base that keeps a material card and the image inside it as final public fields, set
 * once by the subclass constructor; ViewDataBinding receives zero observed fields, so nothing here
 * listens for data changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView cardImageView;

    public CardImageBaseBinding( DataBindingComponent b, View view, MaterialCardView materialCardView, AppCompatImageView cardImageIV )
    {
        super(b, view, 0);
        this.cardView = materialCardView;
        this.cardImageView = cardImageIV;
    }
}
