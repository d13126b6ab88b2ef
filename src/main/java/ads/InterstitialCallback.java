/*
 * Drives the full-screen lifecycle of one shown interstitial: it reports clicks and impressions,
 * turns app-open resume back on, reloads the shared preloaded interstitial when asked, and hands
 * control back through AdsManager.finishInterstitial or the AdCallback. It reads and writes
 * AdsManager fields (loading dialog, timestamps, failure flag) and RegionMatchKt static fields
 * (preloaded ads, native ad unit id). Code that later reads those fields sees the values set here.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import adcallback.AdCallback;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import analytics.AppAnalytics;
import com.lvt.ads.util.AppOpenManager;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdsManager owner;
    public final AdCallback callback;
    /**
     * Only when showOnDismiss and autoShow are both true does dismissal or a show failure reload
     * the preloaded interstitial.
     */
    public final boolean showOnDismiss;
    public final boolean autoShow;
    public final Context context;
    public final InterstitialAd ad;
    /**
     * The dialog that may display the preloaded native ad. It is dismissed, or given a close
     * handler, depending on the native ad state.
     */
    public final Dialog dialog;

    public InterstitialCallback(AdsManager owner, AdCallback callback, boolean showOnDismiss, boolean autoShow, Context context, InterstitialAd interstitialAd, Dialog dialog) {
        this.owner = owner;
        this.callback = callback;
        this.showOnDismiss = showOnDismiss;
        this.autoShow = autoShow;
        this.context = context;
        this.ad = interstitialAd;
        this.dialog = dialog;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.callback.onAdClicked();
        String adUnitId = this.ad.getAdUnitId();
        AppAnalytics.logAdClick(this.context, adUnitId);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Re-enables app-open resume, which InterstitialShowTask turned off, but only once
        // AppOpenManager is initialized.
        if (AppOpenManager.getInstance().initialized) {
            AppOpenManager.getInstance().appResumeEnabled = true;
        }
        boolean showOnDismiss = this.showOnDismiss;
        Context context = this.context;
        // Clears the ready flag first, then reloads using the preloaded ad's own unit id.
        if (showOnDismiss && this.autoShow) {
            RegionMatchKt.preloadedInterstitialReady = false;
            AdsManager.loadInterstitial(context, RegionMatchKt.preloadedInterstitial.getAdUnitId());
        }
        AdsManager adsManager = this.owner;
        Dialog dialog = adsManager.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The native-dialog path runs only when a native ad unit id is set and the serving
        // adapter's class name contains "admob"; every other case finishes at once.
        boolean equals = RegionMatchKt.nativeAdUnitId.equals("");
        AdCallback callback = this.callback;
        if (!equals) {
            if (this.ad.getResponseInfo().getMediationAdapterClassName().contains("admob")) {
                NativeAd nativeAd = RegionMatchKt.preloadedNativeAd;
                Dialog nativeDialog = this.dialog;
                if (nativeAd != null) {
                    // With a native ad ready and its dialog still showing, finishing waits until
                    // the close button is tapped, which first dismisses the dialog. If the dialog
                    // is not showing, finishing happens immediately.
                    if (nativeDialog.isShowing()) {
                        nativeDialog.findViewById(R.id.close_button).setOnClickListener(v -> {
                            nativeDialog.dismiss();
                            AdsManager.finishInterstitial(adsManager, callback);
                        });
                    } else {
                        AdsManager.finishInterstitial(adsManager, callback);
                    }
                } else {
                    // With no preloaded native ad, one starts loading for next time, the dialog is
                    // closed, and the flow finishes now.
                    AdsManager.loadNativeAd(context, RegionMatchKt.nativeAdUnitId);
                    nativeDialog.dismiss();
                    AdsManager.finishInterstitial(adsManager, callback);
                }
            } else {
                AdsManager.finishInterstitial(adsManager, callback);
            }
        } else {
            AdsManager.finishInterstitial(adsManager, callback);
        }
        // Stamped on every dismissal after the finish call, whatever autoShow is.
        adsManager.lastInterstitialTime = System.currentTimeMillis();
        Log.e("Admob", "onAdDismissedFullScreenContent");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        String message = adError.getMessage();
        Log.e("Admob", "onAdFailedToShowFullScreenContent: " + message);
        boolean showOnDismiss = this.showOnDismiss;
        Context context = this.context;
        if (showOnDismiss && this.autoShow) {
            RegionMatchKt.preloadedInterstitialReady = false;
            AdsManager.loadInterstitial(context, RegionMatchKt.preloadedInterstitial.getAdUnitId());
        }
        // Same native condition as on dismissal, but here a native ad is always loaded and the
        // dialog closed, with no wait for the close button.
        if (!RegionMatchKt.nativeAdUnitId.equals("") && this.ad.getResponseInfo().getMediationAdapterClassName().contains("admob")) {
            AdsManager.loadNativeAd(context, RegionMatchKt.nativeAdUnitId);
            this.dialog.dismiss();
        }
        AdsManager adsManager = this.owner;
        // Unless AdsManager has already handled the failure, the caller is told the ad closed and
        // then to move on, in that order.
        if (!adsManager.showFailureHandled) {
            AdCallback callback = this.callback;
            callback.onAdClosed();
            callback.onNextAction();
        }
        Dialog dialog = adsManager.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        this.callback.onAdImpression();
        if (this.autoShow) {
            AdsManager adsManager = this.owner;
            // On show, the timestamp is refreshed only for auto-shown ads whose interval exceeds
            // 1000; dismissal stamps it again either way.
            if (adsManager.interstitialInterval > 1000) {
                adsManager.lastInterstitialTime = System.currentTimeMillis();
            }
        }
    }
}
