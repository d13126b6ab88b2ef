/*
 * Abstract binding holding a single final RecyclerView, rcv, set once in the constructor with 0
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBase extends androidx.databinding.ViewDataBinding {
  public final RecyclerView rcv;

  public RecyclerBase(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView rcv) {
      super(bindingComponent, root, 0);
      this.rcv = rcv;
  }
}
