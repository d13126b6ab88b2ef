/*
 * Listens to native ad loads. Clicks go to AppAnalytics.logAdClick with the context and ad unit
 * id. A failed load either drops the shared preloaded native ad (kind 0) or empties the
 * FrameLayout that was meant to hold the ad (other kinds).
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import analytics.AppAnalytics;

public final class NativeAdListener extends AdListener {

    public final int kind;
    public final AdsManager owner;
    /**
     * Read only for kinds other than 0, where it must be a FrameLayout, or the cast in
     * onAdFailedToLoad throws.
     */
    public final Object target;
    public final Context context;
    public final String adUnitId;

    public NativeAdListener(AdsManager adsManager, Object obj, Context context, String str, int i) {
        this.kind = i;
        this.owner = adsManager;
        this.target = obj;
        this.context = context;
        this.adUnitId = str;
    }

    @Override
    public final void onAdClicked() {
        // Both kinds report the click through AppAnalytics.logAdClick, and only kind 0 logs it.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                Log.e("Admob", "NativeAd onAdClicked: ");
                AppAnalytics.logAdClick(this.context, this.adUnitId);
                break;
            default:
                super.onAdClicked();
                AppAnalytics.logAdClick(this.context, this.adUnitId);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("NativeAd onAdFailedToLoad: ");
                sb.append(loadAdError.getMessage());
                Log.e("Admob", sb.toString());
                // With the static reference cleared, InterstitialCallback finds no preloaded
                // native ad on dismissal and starts a new load instead of keeping the dialog.
                RegionMatchKt.preloadedNativeAd = null;
                break;
            // Any other kind removes every view from the target container.
            default:
                StringBuilder sb2 = new StringBuilder("NativeAd onAdFailedToLoad: ");
                sb2.append(loadAdError.getMessage());
                Log.e("Admob", sb2.toString());
                ((FrameLayout) this.target).removeAllViews();
                break;
        }
    }
}
