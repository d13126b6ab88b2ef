package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the customize screen's eyes panel (layout_eyes): one list of type details.
 * CustomizeBinding builds it; EditorBinding2 holds it as chipGroup.
 */
public final class DetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rcvTypeDetail;

    public DetailBinding(ConstraintLayout rootView, RecyclerView rcvTypeDetail) {
        this.rootView = rootView;
        this.rcvTypeDetail = rcvTypeDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
