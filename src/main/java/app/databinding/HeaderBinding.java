/*
 * Abstract holder for a header layout's views, fixed at construction: name and action text, an
 * icon and a cover image, a container and an ads frame. It also holds nativeAdView, which is typed
 * as a LayoutToolbarBinding rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
    public final TextView tvName;
    public final ConstraintLayout clContainer;
    public final FrameLayout flAds;
    public final ImageView imvIcon;
    public final ImageView imvCover;
    public final LayoutToolbarBinding nativeAdView;
    public final TextView tvAction;

    public HeaderBinding(androidx.databinding.DataBindingComponent component, View root, TextView tvName,
                         ConstraintLayout clContainer, FrameLayout flAds, ImageView imvIcon,
                         ImageView imvCover, LayoutToolbarBinding nativeAdView,
                         TextView tvAction) {
        // 0 local observable fields, so the base class watches nothing here.
        super(component, root, 0);
        this.tvName = tvName;
        this.clContainer = clContainer;
        this.flAds = flAds;
        this.imvIcon = imvIcon;
        this.imvCover = imvCover;
        this.nativeAdView = nativeAdView;
        this.tvAction = tvAction;
    }
}
