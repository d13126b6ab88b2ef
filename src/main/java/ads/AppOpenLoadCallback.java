package ads;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import callbacks.SplashAdPaidListener;

import com.facebook.appevents.l_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lvt.ads.util.AppOpenManager;

import java.util.Date;

import listeners.OpenAdPaidListener;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;
    public final boolean isSplash;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, boolean isSplash) {
        this.appOpenManager = appOpenManager;
        this.isSplash = isSplash;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Cleared on failure as on success, so it never stays set once a load finishes.
        AppOpenManager.p = false;
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: isSplash" + isSplash + " message " + loadAdError.getMessage());
        appOpenManager.d();
        if (!isSplash) {
            Bundle bundle = new Bundle();
            // Failures report the current position unchanged. Only successful loads advance it.
            bundle.putString("ad_open_position", String.valueOf(l_2.a));
            bundle.putString("ad_error_domain", String.valueOf(loadAdError.getDomain()));
            bundle.putString("ad_error_code", String.valueOf(loadAdError.getCode()));
            bundle.putString("ad_error_message", loadAdError.getMessage());
            bundle.putString("ad_error_response", String.valueOf(loadAdError.getResponseInfo()));
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
            ConnectivityManager connectivityManager = (ConnectivityManager) appOpenManager.f.getApplicationContext()
                    .getSystemService("connectivity");
            // A null active network counts as not connected and logs "false".
            String internetStatus = String.valueOf(connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isConnected());
            bundle.putString("internet_status", internetStatus);
            l_2.h(appOpenManager.f.getApplicationContext(), "ad_inter_load_failed", bundle);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        AppOpenManager.p = false;
        Log.d("AppOpenManager", "onAppOpenAdLoaded: isSplash = " + isSplash);
        // Splash and non-splash ads go to separate fields, each with its own load time.
        if (!isSplash) {
            // Incremented before logging, so the first successful load reports position 1.
            l_2.a++;
            Bundle bundle = new Bundle();
            bundle.putInt("ad_open_position", l_2.a);
            l_2.h(appOpenManager.f.getApplicationContext(), "ad_open_load_success", bundle);
            appOpenManager.a = appOpenAd;
            appOpenAd.setOnPaidEventListener(new OpenAdPaidListener(19));
            appOpenManager.g = new Date().getTime();
            return;
        }
        appOpenManager.b = appOpenAd;
        appOpenAd.setOnPaidEventListener(new SplashAdPaidListener(18, this, appOpenAd));
        appOpenManager.h = new Date().getTime();
    }
}
