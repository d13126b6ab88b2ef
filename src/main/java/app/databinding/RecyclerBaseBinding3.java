package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single RecyclerView, set once in the constructor.
 */
public abstract class RecyclerBaseBinding3 extends f_2 {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding3(b_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
