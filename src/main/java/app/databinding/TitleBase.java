package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBase extends androidx.databinding.f_2 {
  public final TextView subtitle;
  public final TextView title;

  /**
   * subtitle comes before title. Both are TextView, so a swap still compiles.
   */
  public TitleBase(androidx.databinding.b_2 bindingComponent, View root,
                   TextView subtitle, TextView title) {
      super(root,
            0,
            bindingComponent);
      this.subtitle = subtitle;
      this.title = title;
  }
}
