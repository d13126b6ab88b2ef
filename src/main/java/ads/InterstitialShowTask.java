/*
 * Runnable that shows a loaded interstitial. It turns off app-open resume, attaches the
 * full-screen callback through AdsManager.attachInterstitialCallback, then shows the ad on the
 * context as an Activity.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import adcallback.AdCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lvt.ads.util.AppOpenManager;

public final class InterstitialShowTask implements Runnable {
    public final int kind;
    public final AdsManager owner;
    public final InterstitialAd ad;
    public final AdCallback callback;
    /**
     * Holds the Dialog that is handed on to attachInterstitialCallback.
     */
    public final android.app.Dialog listener;
    public final Context context;

    public InterstitialShowTask(AdsManager owner, InterstitialAd ad, AdCallback callback, android.app.Dialog listener, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
        this.callback = callback;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        // Both kinds run identical steps, so kind changes nothing; the context must be an
        // Activity, or the cast throws.
        switch (this.kind) {
            case 0:
                if (AppOpenManager.getInstance().initialized) {
                    AppOpenManager.getInstance().appResumeEnabled = false;
                }
                AdsManager adsManager = this.owner;
                InterstitialAd interstitialAd = this.ad;
                // The callback is attached before show() so that it receives the show, click and
                // dismiss events; InterstitialCallback turns app resume back on at dismissal.
                adsManager.attachInterstitialCallback(interstitialAd, this.callback, this.listener);
                interstitialAd.show((Activity) this.context);
                break;
            default:
                if (AppOpenManager.getInstance().initialized) {
                    AppOpenManager.getInstance().appResumeEnabled = false;
                }
                AdsManager adsManager2 = this.owner;
                InterstitialAd interstitialAd2 = this.ad;
                adsManager2.attachInterstitialCallback(interstitialAd2, this.callback, this.listener);
                interstitialAd2.show((Activity) this.context);
                break;
        }
    }
}
