package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.delegate.CardItem;

/**
 * Card layout fields. Here item is a final CardItem fixed at construction, unlike the settable
 * items in the other bases.
 */
public abstract class CardBase extends androidx.databinding.f_2 {
  public final CardView cardView;
  public final CardItem item;
  public final FrameLayout layoutContainerEnd;
  public final FrameLayout layoutContainerStart;
  public final com.google.firebase.messaging.r_2 layoutIcon;

  /**
   * The end container is taken before the start one. Both are FrameLayout, so swapping them still
   * compiles.
   */
  public CardBase(androidx.databinding.b_2 bindingComponent, View root,
                  CardView cardView, CardItem item,
                  FrameLayout layoutContainerEnd,
                  FrameLayout layoutContainerStart, com.google.firebase.messaging.r_2 layoutIcon) {
      super(root,
            0,
            bindingComponent);
      this.cardView = cardView;
      this.item = item;
      this.layoutContainerEnd = layoutContainerEnd;
      this.layoutContainerStart = layoutContainerStart;
      this.layoutIcon = layoutIcon;
  }
}
