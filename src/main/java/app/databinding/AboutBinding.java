package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.firebase.messaging.r_2;

public abstract class AboutBinding extends f_2 {
    /**
     * Holds an r_2 built from a view, not a view. AboutFragmentBinding passes null here when slot
     * 1 has no view.
     */
    public final r_2 iconHolder;
    public final TextView versionText;

    public AboutBinding(final b_2 component, final View root,
            final r_2 iconHolder,
            final TextView versionText) {
        super(root, 0, component);
        this.iconHolder = iconHolder;
        this.versionText = versionText;
    }
}
