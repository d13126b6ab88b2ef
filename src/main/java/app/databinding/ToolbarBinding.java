package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Base for a toolbar with left and right sections, an icon, a frame and an LayoutToolbarBinding holder.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final ImageView iconView;
    public final FrameLayout frame;
    /**
     * An LayoutToolbarBinding, not a view, so it is reached differently from the other fields.
     */
    public final LayoutToolbarBinding actionBar;

    /**
     * leftLayout and rightLayout share a type, so swapping them still compiles.
     */
    public ToolbarBinding(final DataBindingComponent component,
            final View root,
            final LinearLayoutCompat leftLayout,
            final LinearLayoutCompat rightLayout,
            final ImageView iconView,
            final FrameLayout frame,
            final LayoutToolbarBinding actionBar) {
        super(component, root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
        this.frame = frame;
        this.actionBar = actionBar;
    }
}
