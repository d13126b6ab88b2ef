/*
 * Declares the share screen's views as final fields set by the constructor and hands the root and
 * component to ViewDataBinding; it is abstract, so a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the share screen binding (activity_success_cat). ShareBinding fills it.
 */
public abstract class ShareLayoutBinding extends ViewDataBinding {
    public final LinearLayout btnDownload;
    public final AppCompatImageView btnHome;
    public final LinearLayout btnMyLibrary;
    public final AppCompatImageView btnShare;
    /**
     * imv is a ShapeableImageView, a Material ImageView whose outline can be shaped, unlike the
     * plain AppCompatImageView buttons.
     */
    public final ShapeableImageView imv;
    public final AppCompatImageView imvBack;
    public final FrameLayout nativeAdsCollap;
    public final AppCompatTextView tv1;
    public final AppCompatTextView tv2;

    /**
     * tv1 and tv2 share a type, so passing them in swapped order compiles but binds each to the
     * other's field.
     */
    public ShareLayoutBinding(DataBindingComponent component, View root, LinearLayout btnDownload,
                              AppCompatImageView btnHome, LinearLayout btnMyLibrary, AppCompatImageView btnShare,
                              ShapeableImageView imv, AppCompatImageView imvBack, FrameLayout nativeAdsCollap,
                              AppCompatTextView tv1, AppCompatTextView tv2) {
        // 0 tells ViewDataBinding this layout tracks no observable fields, so nothing here
        // schedules a rebind.
        super(component, root, 0);
        this.btnDownload = btnDownload;
        this.btnHome = btnHome;
        this.btnMyLibrary = btnMyLibrary;
        this.btnShare = btnShare;
        this.imv = imv;
        this.imvBack = imvBack;
        this.nativeAdsCollap = nativeAdsCollap;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
}
