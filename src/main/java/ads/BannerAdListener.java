/*
 * Listens to a banner ad loaded into a container. Clicks are reported through
 * AppAnalytics.logAdClick with the activity and ad unit id. A failed load logs the error message
 * and removes every view from the container.
 */
package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import analytics.AppAnalytics;

public final class BannerAdListener extends AdListener {

    public final int kind;
    public final AdsManager owner;
    /**
     * The FrameLayout that hosts the banner; onAdFailedToLoad empties it.
     */
    public final FrameLayout container;
    public final BaseActivity activity;
    public final String adUnitId;

    public BannerAdListener(int i, FrameLayout frameLayout, BaseActivity baseActivity, String str, AdsManager adsManager) {
        this.kind = i;
        this.owner = adsManager;
        this.container = frameLayout;
        this.activity = baseActivity;
        this.adUnitId = str;
    }

    @Override
    public final void onAdClicked() {
        // Clicks are reported through AppAnalytics.logAdClick with the activity and ad unit id.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                AppAnalytics.logAdClick(this.activity, this.adUnitId);
                break;
            default:
                super.onAdClicked();
                AppAnalytics.logAdClick(this.activity, this.adUnitId);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both kinds take identical steps, so kind changes nothing here or in onAdClicked.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("NativeAd onAdFailedToLoad: ");
                sb.append(loadAdError.getMessage());
                Log.e("Admob", sb.toString());
                // Removing all views means that after a failed load the container holds none of
                // its earlier content.
                this.container.removeAllViews();
                break;
            default:
                StringBuilder sb2 = new StringBuilder("NativeAd onAdFailedToLoad: ");
                sb2.append(loadAdError.getMessage());
                Log.e("Admob", sb2.toString());
                this.container.removeAllViews();
                break;
        }
    }
}
