/*
 * Plain ViewBinding holding a root ConstraintLayout and two RecyclerViews passed in by the caller.
 * It stores the references as given, with no null check, and getRoot returns the root, which
 * otherwise stays private.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TwoListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final RecyclerView firstList;
    
    public final RecyclerView secondList;

    public TwoListBinding(ConstraintLayout rootView, RecyclerView firstList, RecyclerView secondList) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
