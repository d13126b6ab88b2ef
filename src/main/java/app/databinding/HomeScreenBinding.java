/*
 * Plain ViewBinding for the home screen. It holds final references to a root ConstraintLayout, 37
 * RelativeLayout rows, 36 ImageView icons, a bottom bar, a second ConstraintLayout, a
 * RecyclerView, a badge image and two text views. The constructor copies each argument reference
 * into its field with no lookup, cast or null check, so whatever the caller passes, null included,
 * is what later readers get. getRoot returns only the private rootView field, which is the view
 * the ViewBinding contract exposes.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the ViewDataBinding classes in this package, it keeps no dirty flags and has no
 * executeBindings, so nothing in this class updates a view; callers set view content through the
 * public fields themselves.
 */
public final class HomeScreenBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; rootLayout below is a separate public field and
     * refers to whatever view the caller passed for it.
     */
    private final ConstraintLayout rootView;

    /**
     * Declared apart from the other ImageViews; in the constructor it comes after recyclerView.
     */
    public final ImageView badgeImage;

    /**
     * Icon fields are declared in text order of their names (1, 10 to 19, 2, 20 and so on), while
     * the constructor parameters and assignments run in numeric order. Locate a field by its name
     * rather than by its position when adding or removing one.
     */
    public final ImageView iconImage1;
    public final ImageView iconImage10;
    public final ImageView iconImage11;
    public final ImageView iconImage12;
    public final ImageView iconImage13;
    public final ImageView iconImage14;
    public final ImageView iconImage15;
    public final ImageView iconImage16;
    public final ImageView iconImage17;
    public final ImageView iconImage18;
    public final ImageView iconImage19;
    public final ImageView iconImage2;
    public final ImageView iconImage20;
    public final ImageView iconImage21;
    public final ImageView iconImage22;
    public final ImageView iconImage23;
    public final ImageView iconImage24;
    public final ImageView iconImage25;
    public final ImageView iconImage26;
    public final ImageView iconImage27;
    public final ImageView iconImage28;
    public final ImageView iconImage29;
    public final ImageView iconImage3;
    public final ImageView iconImage30;
    public final ImageView iconImage31;
    public final ImageView iconImage32;
    public final ImageView iconImage33;
    public final ImageView iconImage34;
    public final ImageView iconImage35;
    public final ImageView iconImage36;
    public final ImageView iconImage4;
    public final ImageView iconImage5;
    public final ImageView iconImage6;
    public final ImageView iconImage7;
    public final ImageView iconImage8;
    public final ImageView iconImage9;
    /**
     * Typed LinearLayoutCompat rather than LinearLayout, so the caller must supply that class or a
     * subclass of it.
     */
    public final LinearLayoutCompat bottomBar;
    /**
     * A public second ConstraintLayout passed separately from rootView; nothing in this class
     * compares the two.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Row fields follow the same name-sorted order as the icons, so rowLayout37 sits between
     * rowLayout36 and rowLayout4.
     */
    public final RelativeLayout rowLayout1;
    public final RelativeLayout rowLayout10;
    public final RelativeLayout rowLayout11;
    public final RelativeLayout rowLayout12;
    public final RelativeLayout rowLayout13;
    public final RelativeLayout rowLayout14;
    public final RelativeLayout rowLayout15;
    public final RelativeLayout rowLayout16;
    public final RelativeLayout rowLayout17;
    public final RelativeLayout rowLayout18;
    public final RelativeLayout rowLayout19;
    public final RelativeLayout rowLayout2;
    public final RelativeLayout rowLayout20;
    public final RelativeLayout rowLayout21;
    public final RelativeLayout rowLayout22;
    public final RelativeLayout rowLayout23;
    public final RelativeLayout rowLayout24;
    public final RelativeLayout rowLayout25;
    public final RelativeLayout rowLayout26;
    public final RelativeLayout rowLayout27;
    public final RelativeLayout rowLayout28;
    public final RelativeLayout rowLayout29;
    public final RelativeLayout rowLayout3;
    public final RelativeLayout rowLayout30;
    public final RelativeLayout rowLayout31;
    public final RelativeLayout rowLayout32;
    public final RelativeLayout rowLayout33;
    public final RelativeLayout rowLayout34;
    public final RelativeLayout rowLayout35;
    public final RelativeLayout rowLayout36;
    public final RelativeLayout rowLayout37;
    public final RelativeLayout rowLayout4;
    public final RelativeLayout rowLayout5;
    public final RelativeLayout rowLayout6;
    public final RelativeLayout rowLayout7;
    public final RelativeLayout rowLayout8;
    public final RelativeLayout rowLayout9;
    /**
     * The only list view in this binding; its adapter and layout manager are not set here.
     */
    public final RecyclerView recyclerView;
    /**
     * subtitleText is the last constructor argument and titleText the one before it, the reverse
     * of their declaration order here.
     */
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters run: rootView, rowLayout1 to rowLayout37, iconImage1 to iconImage36, then
     * bottomBar, rootLayout, recyclerView, badgeImage, titleText and subtitleText. Neighbouring
     * parameters mostly share a type, so a misplaced argument still compiles and only shows up at
     * run time as the wrong view being touched. There are 37 row layouts but 36 icon images, so
     * rowLayout37 has no icon with the same number. rootLayout is a separate argument from
     * rootView, and both are kept in fields.
     */
    public HomeScreenBinding(ConstraintLayout rootView, RelativeLayout rowLayout1,
                              RelativeLayout rowLayout2, RelativeLayout rowLayout3,
                              RelativeLayout rowLayout4, RelativeLayout rowLayout5,
                              RelativeLayout rowLayout6, RelativeLayout rowLayout7,
                              RelativeLayout rowLayout8, RelativeLayout rowLayout9,
                              RelativeLayout rowLayout10, RelativeLayout rowLayout11,
                              RelativeLayout rowLayout12, RelativeLayout rowLayout13,
                              RelativeLayout rowLayout14, RelativeLayout rowLayout15,
                              RelativeLayout rowLayout16, RelativeLayout rowLayout17,
                              RelativeLayout rowLayout18, RelativeLayout rowLayout19,
                              RelativeLayout rowLayout20, RelativeLayout rowLayout21,
                              RelativeLayout rowLayout22, RelativeLayout rowLayout23,
                              RelativeLayout rowLayout24, RelativeLayout rowLayout25,
                              RelativeLayout rowLayout26, RelativeLayout rowLayout27,
                              RelativeLayout rowLayout28, RelativeLayout rowLayout29,
                              RelativeLayout rowLayout30, RelativeLayout rowLayout31,
                              RelativeLayout rowLayout32, RelativeLayout rowLayout33,
                              RelativeLayout rowLayout34, RelativeLayout rowLayout35,
                              RelativeLayout rowLayout36, RelativeLayout rowLayout37,
                              ImageView iconImage1, ImageView iconImage2,
                              ImageView iconImage3, ImageView iconImage4,
                              ImageView iconImage5, ImageView iconImage6,
                              ImageView iconImage7, ImageView iconImage8,
                              ImageView iconImage9, ImageView iconImage10,
                              ImageView iconImage11, ImageView iconImage12,
                              ImageView iconImage13, ImageView iconImage14,
                              ImageView iconImage15, ImageView iconImage16,
                              ImageView iconImage17, ImageView iconImage18,
                              ImageView iconImage19, ImageView iconImage20,
                              ImageView iconImage21, ImageView iconImage22,
                              ImageView iconImage23, ImageView iconImage24,
                              ImageView iconImage25, ImageView iconImage26,
                              ImageView iconImage27, ImageView iconImage28,
                              ImageView iconImage29, ImageView iconImage30,
                              ImageView iconImage31, ImageView iconImage32,
                              ImageView iconImage33, ImageView iconImage34,
                              ImageView iconImage35, ImageView iconImage36,
                              LinearLayoutCompat bottomBar, ConstraintLayout rootLayout,
                              RecyclerView recyclerView, ImageView badgeImage,
                              TextView titleText, TextView subtitleText) {
        // Each assignment copies a reference, so the binding and the view hierarchy share the same
        // view objects, and changing a field's view changes what is on screen.
        this.rootView = rootView;
        // Rows are assigned 1 to 37 in numeric order, matching the parameter list rather than the
        // field declarations above.
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.rowLayout14 = rowLayout14;
        this.rowLayout15 = rowLayout15;
        this.rowLayout16 = rowLayout16;
        this.rowLayout17 = rowLayout17;
        this.rowLayout18 = rowLayout18;
        this.rowLayout19 = rowLayout19;
        this.rowLayout20 = rowLayout20;
        this.rowLayout21 = rowLayout21;
        this.rowLayout22 = rowLayout22;
        this.rowLayout23 = rowLayout23;
        this.rowLayout24 = rowLayout24;
        this.rowLayout25 = rowLayout25;
        this.rowLayout26 = rowLayout26;
        this.rowLayout27 = rowLayout27;
        this.rowLayout28 = rowLayout28;
        this.rowLayout29 = rowLayout29;
        this.rowLayout30 = rowLayout30;
        this.rowLayout31 = rowLayout31;
        this.rowLayout32 = rowLayout32;
        this.rowLayout33 = rowLayout33;
        this.rowLayout34 = rowLayout34;
        this.rowLayout35 = rowLayout35;
        this.rowLayout36 = rowLayout36;
        this.rowLayout37 = rowLayout37;
        // Icons are assigned 1 to 36 right after the rows. Inserting a parameter between the two
        // groups would shift every later positional argument at each call site.
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.iconImage9 = iconImage9;
        this.iconImage10 = iconImage10;
        this.iconImage11 = iconImage11;
        this.iconImage12 = iconImage12;
        this.iconImage13 = iconImage13;
        this.iconImage14 = iconImage14;
        this.iconImage15 = iconImage15;
        this.iconImage16 = iconImage16;
        this.iconImage17 = iconImage17;
        this.iconImage18 = iconImage18;
        this.iconImage19 = iconImage19;
        this.iconImage20 = iconImage20;
        this.iconImage21 = iconImage21;
        this.iconImage22 = iconImage22;
        this.iconImage23 = iconImage23;
        this.iconImage24 = iconImage24;
        this.iconImage25 = iconImage25;
        this.iconImage26 = iconImage26;
        this.iconImage27 = iconImage27;
        this.iconImage28 = iconImage28;
        this.iconImage29 = iconImage29;
        this.iconImage30 = iconImage30;
        this.iconImage31 = iconImage31;
        this.iconImage32 = iconImage32;
        this.iconImage33 = iconImage33;
        this.iconImage34 = iconImage34;
        this.iconImage35 = iconImage35;
        this.iconImage36 = iconImage36;
        // All fields are final, so these trailing views, like the rest, are fixed for the
        // binding's lifetime and cannot be redirected to other views later.
        this.bottomBar = bottomBar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns rootView, not rootLayout. The declared type is View, so a caller needing
     * ConstraintLayout methods must cast the result or use the rootLayout field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
