package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for the nav item views. Unlike the ViewDataBinding subclasses, it has no dirty flags and no id
 * table.
 */
public final class NavItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View divider;
    public final ImageView iconView;
    public final RelativeLayout itemRoot;


    /**
     * The four views are stored exactly as passed, with no null check.
     */
    public NavItemBinding(final ConstraintLayout rootView, final View divider, final ImageView iconView, final RelativeLayout itemRoot) {
        super();
        this.rootView = rootView;
        this.divider = divider;
        this.iconView = iconView;
        this.itemRoot = itemRoot;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
