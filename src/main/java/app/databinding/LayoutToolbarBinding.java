/*
 * Finds the toolbar's four child views by id and wraps them with the root in one object; bind is
 * the only way in, since the constructor is private.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cat.language.keyboard.wallpaper.R;

/**
 * View binding of the included toolbar layout (layout_toolbar): a left button, two right buttons
 * and a title. The screens read its views as a, b, c and d.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;

    private LayoutToolbarBinding(ConstraintLayout rootView, ImageView a, ImageView b, ImageView c, TextView d) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks each view in turn and stops at the first missing one; id always holds the id last
     * tried, so the error names it. Example: if btnToolbarRight2 is absent, id is
     * R.id.btnToolbarRight2 at the throw and the message carries its resource name.
     */
    public static LayoutToolbarBinding bind(View rootView) {
        int id = R.id.btnToolbarLeft;
        ImageView a = ViewBindings.findChildViewById(rootView, id);
        if (a != null) {
            id = R.id.btnToolbarRight;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b != null) {
                id = R.id.btnToolbarRight2;
                ImageView c = ViewBindings.findChildViewById(rootView, id);
                if (c != null) {
                    id = R.id.tvTitle;
                    TextView d = ViewBindings.findChildViewById(rootView, id);
                    if (d != null) {
                        // The root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new LayoutToolbarBinding((ConstraintLayout) rootView, a, b, c, d);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
