package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import analytics.AppAnalytics;

/**
 * Reports each paid event of an ad through AppAnalytics.logPaidEvent with the ad unit id.
 */
public final class AdPaidEventListener implements OnPaidEventListener {

    public final int kind;
    public final Context context;
    public final String adUnitId;

    public AdPaidEventListener(Context context, String adUnitId) {
        this.kind = 0;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // kind only picks the branch. Both branches log the micros value and pass the same
        // arguments to AppAnalytics.logPaidEvent.
        switch (this.kind) {
            case 0:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                AppAnalytics.logPaidEvent(this.context, adValue, this.adUnitId, 3);
                break;
            default:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                AppAnalytics.logPaidEvent(this.context, adValue, this.adUnitId, 3);
                adValue.getValueMicros();
                break;
        }
    }
}
