/*
 * Abstract binding holding two final TextViews, title and subtitle, set once in the constructor
 * with 0 observed fields and no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBase extends androidx.databinding.ViewDataBinding {
  public final TextView subtitle;
  public final TextView title;

  public TitleBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                   TextView subtitle, TextView title) {
      super(bindingComponent, root, 0);
      this.subtitle = subtitle;
      this.title = title;
  }
}
