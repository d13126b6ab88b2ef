package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class AboutBinding extends ViewDataBinding {
    /**
     * Holds an LayoutToolbarBinding built from a view, not a view. AboutFragmentBinding passes null here when slot
     * 1 has no view.
     */
    public final LayoutToolbarBinding iconHolder;
    public final TextView versionText;

    public AboutBinding(final DataBindingComponent component, final View root,
            final LayoutToolbarBinding iconHolder,
            final TextView versionText) {
        super(component, root, 0);
        this.iconHolder = iconHolder;
        this.versionText = versionText;
    }
}
