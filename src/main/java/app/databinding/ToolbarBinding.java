package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.firebase.messaging.r_2;

/**
 * Base for a toolbar with left and right sections, an icon, a frame and an r_2 holder.
 */
public abstract class ToolbarBinding extends f_2 {
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final ImageView iconView;
    public final FrameLayout frame;
    /**
     * An r_2, not a view, so it is reached differently from the other fields.
     */
    public final r_2 actionBar;

    /**
     * leftLayout and rightLayout share a type, so swapping them still compiles.
     */
    public ToolbarBinding(final b_2 component,
            final View root,
            final LinearLayoutCompat leftLayout,
            final LinearLayoutCompat rightLayout,
            final ImageView iconView,
            final FrameLayout frame,
            final r_2 actionBar) {
        super(root, 0, component);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
        this.frame = frame;
        this.actionBar = actionBar;
    }
}
