package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only kept view is the list rcv.
 */
public abstract class RecyclerBase extends androidx.databinding.f_2 {
  public final RecyclerView rcv;

  public RecyclerBase(androidx.databinding.b_2 bindingComponent, View root, RecyclerView rcv) {
      super(root,
            0,
            bindingComponent);
      this.rcv = rcv;
  }
}
