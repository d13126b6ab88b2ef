/*
 * Base for a menu binding that keeps five CardView references as public final fields, each
 * assigned once in the constructor in the order passed. It declares no variables and passes a
 * local field count of 0 to ViewDataBinding, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CatMenuBaseBinding extends ViewDataBinding {
  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final CardView fourthCard;

  public final CardView fifthCard;

  public CatMenuBaseBinding(DataBindingComponent _bindingComponent, View _root, CardView firstCard,
      CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard) {
    super(_bindingComponent, _root, 0);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
  }
}
