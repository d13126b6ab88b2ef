// Stand-in for the analytics and in-app review services the app reports to (reached in the first
// commit through obfuscated names: com.facebook.appevents.l_2 for events and review,
// com.google.android.gms.internal.measurement.a4_2 for ad revenue and ad clicks). It only logs.
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public final class AppAnalytics {
    private static final String TAG = "Analytics";

    /** Position of the next app-open ad, counted by successful loads. */
    public static int openAdPosition = 0;

    private AppAnalytics() {
    }

    public static void logEvent(Context context, String event, Bundle params) {
        Log.i(TAG, event + " " + params);
    }

    /** The hand-off to the store's review flow after a good rating. */
    public static void requestReview(Activity activity, boolean fromMainScreen) {
        Log.i(TAG, "in-app review requested from " + activity.getClass().getSimpleName() + (fromMainScreen ? " (main)" : ""));
    }

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, int adType) {
        Log.i(TAG, "ad revenue " + adUnitId + " " + adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " type " + adType);
    }

    public static void logAdClick(Context context, String adUnitId) {
        Log.i(TAG, "ad click " + adUnitId);
    }
}
