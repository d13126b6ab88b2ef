package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import l4.ViewBinding;

public final class TwoListBinding implements ViewBinding {
    
    public final RecyclerView firstList;
    
    public final RecyclerView secondList;

    /**
     * firstList and secondList are stored exactly as given; nothing here checks either for null.
     */
    public TwoListBinding(ConstraintLayout rootView, RecyclerView firstList, RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
