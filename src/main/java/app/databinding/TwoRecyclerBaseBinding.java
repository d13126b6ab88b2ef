/*
 * Base for a binding with an icon ImageView and two RecyclerViews, held as public final fields.
 * The constructor takes the icon before the two lists and passes a local field count of 0, so no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView firstRecycler;

  public final ImageView iconImage;

  public final RecyclerView secondRecycler;

  public TwoRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, RecyclerView firstRecycler, RecyclerView secondRecycler) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }
}
