/*
 * Holds the RecyclerView that a subclass supplies as a final public field, so callers reach the
 * list directly after binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding3(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
