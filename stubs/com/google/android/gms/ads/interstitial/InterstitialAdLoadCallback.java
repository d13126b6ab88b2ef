// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build
// does not use: it never fills an ad. Every load ends in a no-fill error, so each ad callback of the app
// moves on to its next step. Only the members the app calls are here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
