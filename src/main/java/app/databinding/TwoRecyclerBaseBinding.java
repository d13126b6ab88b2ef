package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclerBaseBinding extends f_2 {
  public final RecyclerView firstRecycler;

  public final ImageView iconImage;

  public final RecyclerView secondRecycler;

  /**
   * The icon comes before both lists in the parameters, although the first RecyclerView is the
   * first field.
   */
  public TwoRecyclerBaseBinding(b_2 _bindingComponent, View _root,
      ImageView iconImage, RecyclerView firstRecycler, RecyclerView secondRecycler) {
    super(_root, 0, _bindingComponent);
    this.iconImage = iconImage;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }
}
