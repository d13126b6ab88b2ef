/*
 * Holds the views of a card layout: a CardView, two FrameLayout containers and two nested
 * bindings, item and layoutIcon. The constructor sets all five once and they are final, so callers
 * and subclasses can read them but never replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

/**
 * Card layout fields. Here item is a final IncludedLayoutBinding fixed at construction, unlike the settable
 * items in the other bases.
 */
public abstract class CardBase extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;
  public final IncludedLayoutBinding item;
  public final FrameLayout layoutContainerEnd;
  public final FrameLayout layoutContainerStart;
  public final LayoutToolbarBinding layoutIcon;

  public CardBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                  CardView cardView, IncludedLayoutBinding item,
                  FrameLayout layoutContainerEnd,
                  FrameLayout layoutContainerStart, LayoutToolbarBinding layoutIcon) {
      // The 0 tells ViewDataBinding that no observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.item = item;
      this.layoutContainerEnd = layoutContainerEnd;
      this.layoutContainerStart = layoutContainerStart;
      this.layoutIcon = layoutIcon;
  }
}
