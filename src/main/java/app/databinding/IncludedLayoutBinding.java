/*
 * Keeps the bottom navigation's views in final fields, each set once by the constructor, and
 * returns the root layout through getRoot so code that takes any ViewBinding can reach the whole
 * panel.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the bottom navigation included in activity_main (layout_bottom_nav): the home
 * and template buttons with their icons and labels. MainBottomNavBinding builds it.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Each tab has a container, an icon and a label, paired by their Home or Template suffix.
     */
    public final LinearLayoutCompat btnHome;
    public final LinearLayoutCompat btnTemplate;
    public final ImageView imgHome;
    public final ImageView imgTemplate;
    public final TextView tvHome;
    public final TextView tvTemplate;

    /**
     * Takes the views as they are; every field is final, so a binding built with a null view keeps
     * that null.
     */
    public IncludedLayoutBinding(ConstraintLayout rootView, LinearLayoutCompat btnHome, LinearLayoutCompat btnTemplate,
                                 ImageView imgHome, ImageView imgTemplate, TextView tvHome, TextView tvTemplate) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnTemplate = btnTemplate;
        this.imgHome = imgHome;
        this.imgTemplate = imgTemplate;
        this.tvHome = tvHome;
        this.tvTemplate = tvTemplate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
