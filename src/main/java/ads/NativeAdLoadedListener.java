/*
 * Renders a loaded native ad into a container. It inflates the given layout as a NativeAdView and
 * clears the container. Unless AdsManager.shouldHideNativeAd returns true, it then adds the view
 * and fills it.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsManager owner;
    public final BaseActivity activity;
    public final int layoutId;
    public final FrameLayout container;
    public final String adUnitId;

    public NativeAdLoadedListener(int i, FrameLayout frameLayout, BaseActivity baseActivity, String str, AdsManager adsManager) {
        this.owner = adsManager;
        this.activity = baseActivity;
        this.layoutId = i;
        this.container = frameLayout;
        this.adUnitId = str;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        BaseActivity baseActivity = this.activity;
        // Inflated with no parent, so the root's layout attributes are not applied until the view
        // is added.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(baseActivity).inflate(this.layoutId, (ViewGroup) null);
        ViewGroup viewGroup = this.container;
        // The container is cleared even when the ad ends up hidden, which leaves it empty.
        viewGroup.removeAllViews();
        AdsManager adsManager = this.owner;
        String str = this.adUnitId;
        if (!adsManager.shouldHideNativeAd(nativeAd, str)) {
            viewGroup.addView(nativeAdView);
            AdsManager.populateNativeAdView(nativeAd, nativeAdView);
        }
        // The paid listener is attached even for hidden ads; kind 1 takes
        // ActivityPaidEventListener's default branch.
        nativeAd.setOnPaidEventListener(new ActivityPaidEventListener(baseActivity, str, 1));
    }
}
