/*
 * Forwards each paid event to AppAnalytics.logPaidEvent using the activity and ad unit id captured
 * at construction, after logging the value in micros under the "Admob" tag.
 */
package ads;

import android.util.Log;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import analytics.AppAnalytics;

/**
 * Paid-event reporting bound to a BaseActivity. The caller chooses kind, and every branch sends
 * the same arguments to AppAnalytics.logPaidEvent.
 */
public final class ActivityPaidEventListener implements OnPaidEventListener {

    public final int kind;
    public final BaseActivity activity;
    public final String adUnitId;

    public ActivityPaidEventListener(BaseActivity baseActivity, String str, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.adUnitId = str;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Both branches log the same text, one through a StringBuilder, and both pass 3 as the
        // last argument, so kind has no visible effect; NativeAdLoadedListener constructs this
        // listener with kind 1.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("OnPaidEvent getInterstitalAds:");
                sb.append(adValue.getValueMicros());
                Log.d("Admob", sb.toString());
                AppAnalytics.logPaidEvent(this.activity, adValue, this.adUnitId, 3);
                break;
            default:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                AppAnalytics.logPaidEvent(this.activity, adValue, this.adUnitId, 3);
                break;
        }
    }
}
