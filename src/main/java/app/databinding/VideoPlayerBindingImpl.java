/*
 * Concrete binding for a video player screen built on PauseOcBinding. It receives eleven views
 * from the caller, passes them to the base constructor unchanged, and tracks only a dirty flag.
 * With no variables or observed fields, invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cat.language.keyboard.wallpaper.R;

public final class VideoPlayerBindingImpl extends PauseOcBinding {

    public static final SparseIntArray idToViewMap;
    static {
        // Eleven ids map to slots 1 to 11, one for each view the constructor takes. The slot order
        // (imvBack first) differs from the parameter order (btnSkip first), so the two cannot be
        // matched by position.
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.imvBack, 1);
        idToViewMap.put(R.id.rl, 2);
        idToViewMap.put(R.id.imv, 3);
        idToViewMap.put(R.id.llPlay, 4);
        idToViewMap.put(R.id.llPause, 5);
        idToViewMap.put(R.id.btnSkip, 6);
        idToViewMap.put(R.id.btnSave, 7);
        idToViewMap.put(R.id.llLoading, 8);
        idToViewMap.put(R.id.animationView, 9);
        idToViewMap.put(R.id.imvTouch, 10);
        idToViewMap.put(R.id.native_ads_collap, 11);
    }
    /**
     * Only invalidateAll sets this field and only executeBindings clears it.
     */
    public long dirtyFlags;
    /**
     * The eleven view arguments are positional and several share a type: three AppCompatImageView,
     * three LinearLayout and two AppCompatTextView. A swap between two of the same type compiles
     * but binds the wrong views.
     */
    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  AppCompatTextView btnSkip,
                                  AppCompatTextView btnSave,
                                  ConstraintLayout animationView,
                                  AppCompatImageView imvBack,
                                  AppCompatImageView imv,
                                  AppCompatImageView imvTouch,
                                  LinearLayout llPlay,
                                  LinearLayout llPause,
                                  LinearLayout llLoading,
                                  FrameLayout nativeAdsCollap,
                                  RelativeLayout rl) {
        super(bindingComponent, root, btnSkip, btnSave, animationView, imvBack, imv, imvTouch, llPlay, llPause, llLoading, nativeAdsCollap, rl);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
