package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.measurement.a4_2;

/**
 * Reports each paid event of an ad through a4_2.n with the ad unit id. Both constructors report
 * the same way, and the provider argument is not stored.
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
    public AdPaidEventListener(Context context, String adUnitId, ConfigValueProvider provider) {
        this.kind = 1;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // kind only picks the branch. Both branches log the micros value and pass the same
        // arguments to a4_2.n.
        switch (this.kind) {
            case 0:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                a4_2.n(this.context, adValue, this.adUnitId, 3);
                break;
            default:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                a4_2.n(this.context, adValue, this.adUnitId, 3);
                adValue.getValueMicros();
                break;
        }
    }
}
