package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Five cards in a fixed order; subclasses must pass them from first to fifth.
 */
public abstract class CatMenuBaseBinding extends f_2 {
  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final CardView fourthCard;

  public final CardView fifthCard;

  public CatMenuBaseBinding(b_2 _bindingComponent, View _root, CardView firstCard,
      CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard) {
    super(_root, 0, _bindingComponent);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
  }
}
