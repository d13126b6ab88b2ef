// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build
// does not use: it never fills an ad. Every load ends in a no-fill error, so each ad callback of the app
// moves on to its next step. Only the members the app calls are here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** The stand-in's one way of answering a load: a no-fill error, delivered on the main thread as the SDK does. */
public final class NoFill {
    private NoFill() {
    }

    public interface Receiver {
        void onFailed(LoadAdError error);
    }

    public static void deliver(String adUnitId, Receiver receiver) {
        final LoadAdError error = LoadAdError.noFill();
        Log.d("Ads", "request " + adUnitId + ": " + error.getMessage());
        new Handler(Looper.getMainLooper()).post(() -> receiver.onFailed(error));
    }
}
