/*
 * Declares the pause screen's views as final fields filled by the constructor and passes the root
 * and component up to ViewDataBinding; being abstract, it is only used through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pause screen binding (activity_pause_oc). VideoPlayerBindingImpl fills it.
 */
public abstract class PauseOcBinding extends ViewDataBinding {
    public final AppCompatTextView btnSave;
    public final AppCompatTextView btnSkip;
    public final ConstraintLayout ctl;
    public final AppCompatImageView imv;
    public final AppCompatImageView imvBack;
    public final AppCompatImageView imvTouch;
    public final LinearLayout llLoading;
    public final LinearLayout llPause;
    public final LinearLayout llPlay;
    /**
     * A FrameLayout, the container type the ad manager's native loaders fill.
     */
    public final FrameLayout nativeAdsCollap;
    public final RelativeLayout rl;

    /**
     * The trailing views are assigned in parameter order, so a subclass must pass them in the same
     * order as the fields.
     */
    public PauseOcBinding(DataBindingComponent component, View root, AppCompatTextView btnSave,
                          AppCompatTextView btnSkip, ConstraintLayout ctl, AppCompatImageView imv,
                          AppCompatImageView imvBack, AppCompatImageView imvTouch, LinearLayout llLoading,
                          LinearLayout llPause, LinearLayout llPlay, FrameLayout nativeAdsCollap, RelativeLayout rl) {
        // The last argument is the count of observable fields the binding tracks; 0 means none, so
        // no data change triggers a rebind from here.
        super(component, root, 0);
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
        this.ctl = ctl;
        this.imv = imv;
        this.imvBack = imvBack;
        this.imvTouch = imvTouch;
        this.llLoading = llLoading;
        this.llPause = llPause;
        this.llPlay = llPlay;
        this.nativeAdsCollap = nativeAdsCollap;
        this.rl = rl;
    }
}
