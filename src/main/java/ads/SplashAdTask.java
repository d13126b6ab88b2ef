/*
 * Runnable for the splash interstitial, with kind choosing the job: 0 handles the load timeout, 1
 * retries showing after a show failed in background, and any other kind runs when the delay ends.
 * Each shows AdsManager's splash interstitial if one is loaded. Otherwise kind 0 ends the flow
 * through the callback, and the delay kind sets splashDelayPassed.
 */
package ads;

import android.util.Log;

import adcallback.AdCallback;

import com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashAdTask implements Runnable {
    public final int kind;
    public final AdsManager owner;
    public final SplashActivity activity;
    public final AdCallback callback;

    public SplashAdTask(AdsManager adsManager, SplashActivity splashActivity, AdCallback callback, int i) {
        this.kind = i;
        this.owner = adsManager;
        this.activity = splashActivity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Log.e("Admob", "loadSplashInterstitalAds: on timeout");
                AdsManager adsManager = this.owner;
                // Set first, on every timeout path, whether or not an ad is then shown.
                adsManager.splashTimedOut = true;
                InterstitialAd interstitialAd = adsManager.splashInterstitial;
                AdCallback callback = this.callback;
                if (interstitialAd != null) {
                    Log.i("Admob", "loadSplashInterstitalAds:show ad on timeout ");
                    AdsManager.showSplashInterstitial(adsManager, this.activity, callback);
                    return;
                } else if (callback != null) {
                    callback.onAdClosed();
                    callback.onNextAction();
                    adsManager.splashShowing = false;
                    return;
                } else {
                    return;
                }
            case 1:
                AdsManager adsManager2 = this.owner;
                // Skips when no ad is loaded or one is already showing, so a retry does not start
                // a second show.
                if (adsManager2.splashInterstitial == null || adsManager2.splashShowing) {
                    return;
                }
                Log.i("Admob", "show ad splash when show fail in background");
                // Shows through AdsManager.getInstance() rather than the owner field.
                AdsManager.showSplashInterstitial(AdsManager.getInstance(), this.activity, this.callback);
                return;
            default:
                AdsManager adsManager3 = this.owner;
                if (adsManager3.splashInterstitial != null) {
                    Log.d("Admob", "loadSplashInterAds:show ad on delay ");
                    AdsManager.showSplashInterstitial(adsManager3, this.activity, this.callback);
                    return;
                }
                Log.d("Admob", "loadSplashInterAds: delay validate");
                // With no ad loaded yet, this only records that the delay passed; nothing is shown
                // or closed.
                adsManager3.splashDelayPassed = true;
                return;
        }
    }
}
