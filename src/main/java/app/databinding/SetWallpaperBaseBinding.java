/*
 * Base for a binding with two LinearLayoutCompat containers and a TextView for each, stored as
 * public final fields set once in the constructor. The constructor takes both containers before
 * both texts and passes a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SetWallpaperBaseBinding extends ViewDataBinding {
  public final LinearLayoutCompat leftContainer;

  public final LinearLayoutCompat rightContainer;

  public final TextView leftText;

  public final TextView rightText;

  public SetWallpaperBaseBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, TextView leftText,
      TextView rightText) {
    super(_bindingComponent, _root, 0);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
