package adcallback

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Callback of an interstitial load: onAdLoadSuccess with the ad when one is served, otherwise
 * onNextAction so the screen goes on without it.
 */
open class AdLoadCallback : callback.AdCallback() {
    open fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
    }
}
