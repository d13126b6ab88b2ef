/*
 * Base binding over six views: a title text, an icon, a header and a body LinearLayout, a
 * FrameLayout and a RelativeLayout footer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final LinearLayout headerLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout bodyLayout;
    public final FrameLayout frameLayout;
    public final RelativeLayout footerLayout;

    /**
     * headerLayout and bodyLayout share the LinearLayout type, so swapping them at a call site
     * compiles without complaint.
     */
    public ContentBinding(final DataBindingComponent component,
            final View root,
            final AppCompatTextView titleText,
            final LinearLayout headerLayout,
            final AppCompatImageView iconImage,
            final LinearLayout bodyLayout,
            final FrameLayout frameLayout,
            final RelativeLayout footerLayout) {
        // A local field count of 0 means no observable fields are tracked.
        super(component, root, 0);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.frameLayout = frameLayout;
        this.footerLayout = footerLayout;
    }
}
