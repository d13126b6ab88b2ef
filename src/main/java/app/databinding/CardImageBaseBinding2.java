/*
 * Base for card-style bindings that stores a MaterialCardView, an AppCompatImageView and a
 * LinearLayout as public final fields. The constructor takes the root view before the other views
 * and passes a local field count of 0, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBaseBinding2 extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView imageView;

  public final LinearLayout containerLayout;

  public CardImageBaseBinding2(View _root, LinearLayout containerLayout,
      AppCompatImageView imageView, DataBindingComponent _bindingComponent, MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
  }
}
