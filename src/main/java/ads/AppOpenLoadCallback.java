/*
 * Receives the result of an app-open ad load and stores it on the shared AppOpenManager, in the
 * splash slot or the resume slot depending on isSplash. Both outcomes clear the static
 * AppOpenManager.isLoadingAd flag first. Analytics events are sent only for resume loads. A
 * success bumps the static AppAnalytics.openAdPosition counter before reporting it, while a
 * failure reports the current count with the error details and the network state. Each loaded ad
 * gets a paid-event listener and a load timestamp.
 */
package ads;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import analytics.AppAnalytics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lvt.ads.util.AppOpenManager;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;
    public final boolean isSplash;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, boolean isSplash) {
        this.appOpenManager = appOpenManager;
        this.isSplash = isSplash;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AppOpenManager.isLoadingAd = false;
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: isSplash" + isSplash + " message " + loadAdError.getMessage());
        appOpenManager.onAdLoadFailed();
        if (!isSplash) {
            Bundle bundle = new Bundle();
            bundle.putString("ad_open_position", String.valueOf(AppAnalytics.openAdPosition));
            bundle.putString("ad_error_domain", String.valueOf(loadAdError.getDomain()));
            bundle.putString("ad_error_code", String.valueOf(loadAdError.getCode()));
            bundle.putString("ad_error_message", loadAdError.getMessage());
            bundle.putString("ad_error_response", String.valueOf(loadAdError.getResponseInfo()));
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. internet_status is
            // "true" only when an active network exists and reports itself connected. The null
            // check keeps a device with no network from throwing here.
            ConnectivityManager connectivityManager = (ConnectivityManager) appOpenManager.application.getApplicationContext()
                    .getSystemService("connectivity");
            String internetStatus = String.valueOf(connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isConnected());
            bundle.putString("internet_status", internetStatus);
            AppAnalytics.logEvent(appOpenManager.application.getApplicationContext(), "ad_open_load_failed", bundle);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        AppOpenManager.isLoadingAd = false;
        Log.d("AppOpenManager", "onAppOpenAdLoaded: isSplash = " + isSplash);
        if (!isSplash) {
            // The increment comes before logging, so a counter at 0 is reported as position 1 for
            // this load.
            AppAnalytics.openAdPosition++;
            Bundle bundle = new Bundle();
            bundle.putInt("ad_open_position", AppAnalytics.openAdPosition);
            AppAnalytics.logEvent(appOpenManager.application.getApplicationContext(), "ad_open_load_success", bundle);
            appOpenManager.appResumeAd = appOpenAd;
            appOpenAd.setOnPaidEventListener(new AdPaidEventListener(appOpenManager.application, appOpenManager.appResumeAdUnitId));
            // Records when the resume ad arrived, in epoch milliseconds.
            appOpenManager.appResumeLoadTime = new Date().getTime();
            // Returning here keeps a resume load from overwriting the splash slot below.
            return;
        }
        // Splash loads skip analytics entirely and only fill the splash slot and its timestamp.
        appOpenManager.splashAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(appOpenManager.application, appOpenManager.appResumeAdUnitId));
        appOpenManager.splashLoadTime = new Date().getTime();
    }
}
