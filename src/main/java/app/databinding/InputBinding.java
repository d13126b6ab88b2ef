/*
 * Keeps the add-text panel's views in final fields set once by the constructor; getRoot returns
 * the panel's root layout.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the customize screen's add-text panel (layout_add_text). CustomizeBinding builds
 * it; EditorBinding2 holds it as adView.
 */
public final class InputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnDone;
    public final EditText edt;
    /**
     * The three lists are separate RecyclerViews, one each for backgrounds, colours and fonts as
     * their names give them.
     */
    public final RecyclerView rcvBackground;
    public final RecyclerView rcvColor;
    public final RecyclerView rcvFont;
    public final TextView tvMaxLength;

    /**
     * Argument order matches field order after the root; swapping two RecyclerView arguments would
     * compile but bind the wrong list.
     */
    public InputBinding(ConstraintLayout rootView, ImageView btnDone, EditText edt, RecyclerView rcvBackground,
                        RecyclerView rcvColor, RecyclerView rcvFont, TextView tvMaxLength) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.edt = edt;
        this.rcvBackground = rcvBackground;
        this.rcvColor = rcvColor;
        this.rcvFont = rcvFont;
        this.tvMaxLength = tvMaxLength;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
