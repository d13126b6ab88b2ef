package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView, supplied already resolved by the subclass.
 */
public abstract class RecyclerBaseBinding2 extends f_2 {
  public final RecyclerView recyclerView;

  public RecyclerBaseBinding2(b_2 _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
