package ads

import adcallback.AdCallback
import adcallback.AdLoadCallback
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The app's one ad manager. Interstitials are loaded ahead (preloadedInterstitial) and shown
 * between screens; whatever happens (shown and closed, not loaded, failed, too soon after the
 * last one) the caller's onNextAction runs, so the app always goes on. Native ads fill the
 * container a screen gives, in the layout it names; a failed load leaves the container empty.
 */
class AdsManager private constructor() {
    @JvmField
    var loadingDialog: Dialog? = null

    /** When set, a failed show does not release the caller (someone else already did). */
    @JvmField
    var showFailureHandled = false

    @JvmField
    var lastInterstitialTime = 0L

    /** Least time between two interstitials, in ms. */
    @JvmField
    var interstitialInterval = 0L

    @JvmField
    var splashInterstitial: InterstitialAd? = null

    @JvmField
    var splashShowing = false

    @JvmField
    var splashTimedOut = false

    @JvmField
    var splashDelayPassed = false

    private val handler = Handler(Looper.getMainLooper())
    private var showContext: Context? = null
    private var showOnDismiss = false
    private var showAutoShow = false

    fun init(application: Application) {
        MobileAds.initialize(application, InitializationListener())
    }

    // ---- interstitials ----

    fun loadInterstitialAd(activity: Activity, adUnitId: String) = loadInterstitial(activity as Context, adUnitId)

    fun loadInterstitial(activity: Activity, adUnitId: String) = loadInterstitial(activity as Context, adUnitId)

    /** Loads an interstitial for the caller: onAdLoadSuccess with it, or onNextAction without one. */
    fun loadInterstitial(activity: Activity, adUnitId: String, callback: AdLoadCallback) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd.setOnPaidEventListener(AdPaidEventListener(activity, adUnitId))
                callback.onAdLoadSuccess(interstitialAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "loadInterstitial $adUnitId: ${loadAdError.message}")
                callback.onNextAction()
            }
        })
    }

    /** Shows the preloaded interstitial, then runs the callback's next action. */
    fun showInterstitial(activity: Activity, callback: AdCallback) {
        val ad = if (preloadedInterstitialReady) preloadedInterstitial else null
        show(activity, ad, callback, true, true)
    }

    fun showAd(activity: Activity, callback: AdCallback) = showInterstitial(activity, callback)

    /**
     * Shows interstitialAd. With no ad, or within interstitialInterval of the last one, the
     * callback goes straight to its next action. showOnDismiss and autoShow together mean the ad
     * is the preloaded one, which is loaded again once closed.
     */
    fun show(activity: Activity, interstitialAd: InterstitialAd?, callback: AdCallback, showOnDismiss: Boolean, autoShow: Boolean) {
        val tooSoon = System.currentTimeMillis() - lastInterstitialTime < interstitialInterval
        if (interstitialAd == null || tooSoon || activity.isFinishing) {
            callback.onNextAction()
            return
        }
        showContext = activity
        this.showOnDismiss = showOnDismiss
        showAutoShow = autoShow
        handler.post(InterstitialShowTask(this, interstitialAd, callback, loadingDialog, activity, 0))
    }

    /** Hands the events of the show that show() set up to the callback, through InterstitialCallback. */
    fun attachInterstitialCallback(interstitialAd: InterstitialAd, callback: AdCallback, dialog: Dialog?) {
        val context = showContext ?: dialog?.context ?: return
        interstitialAd.setFullScreenContentCallback(
            InterstitialCallback(this, callback, showOnDismiss, showAutoShow, context, interstitialAd, dialog)
        )
    }

    // ---- native ads ----

    fun loadNative(activity: Activity, adUnitId: String, container: FrameLayout) =
        loadNative(activity, adUnitId, container, DEFAULT_NATIVE_LAYOUT)

    fun loadNative(activity: Activity, adUnitId: String, container: FrameLayout, @LayoutRes layoutId: Int) {
        val listener = NativeAdListener(this, container, activity, adUnitId, 1)
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdLoadedListener(layoutId, container, activity as BaseActivity<*>, adUnitId, this))
            .withAdListener(listener)
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadNativeCollapsible(activity: Activity, adUnitId: String, container: FrameLayout) =
        loadNative(activity, adUnitId, container)

    fun showNativeAd(activity: Activity, adUnitId: String, container: FrameLayout) =
        loadNative(activity, adUnitId, container)

    fun showAdsNative(activity: Activity, adUnitId: String, container: FrameLayout, @LayoutRes layoutId: Int) =
        loadNative(activity, adUnitId, container, layoutId)

    fun showAdsNativeDefault(activity: Activity, adUnitId: String, container: FrameLayout) =
        loadNative(activity, adUnitId, container)

    fun loadNativeAd(activity: Activity, adUnitId: String, container: FrameLayout) =
        loadNative(activity, adUnitId, container)

    fun loadNativeAd(activity: Activity, adUnitId: String, container: FrameLayout, @LayoutRes layoutId: Int) =
        loadNative(activity, adUnitId, container, layoutId)

    /** Loads a native ad ahead of time (preloadedNativeAd) for the screen after an interstitial. */
    fun loadNativeAd(activity: Activity, adUnitId: String) = preloadNative(activity, adUnitId)

    fun loadAd(context: Context, adUnitId: String, container: FrameLayout) =
        loadNative(context as Activity, adUnitId, container)

    private fun preloadNative(context: Context, adUnitId: String) {
        nativeAdUnitId = adUnitId
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { preloadedNativeAd = it }
            .withAdListener(NativeAdListener(this, null, context, adUnitId, 0))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** A native ad with nothing to show as its headline is not put on screen. */
    fun shouldHideNativeAd(nativeAd: NativeAd, adUnitId: String): Boolean = nativeAd.headline.isNullOrEmpty()

    companion object {
        private const val TAG = "Admob"
        private val DEFAULT_NATIVE_LAYOUT = R.layout.ads_native_small_big

        @Volatile
        private var instance: AdsManager? = null

        @JvmStatic
        fun getInstance(): AdsManager =
            instance ?: synchronized(this) { instance ?: AdsManager().also { instance = it } }

        /** The manager whose show(...) shows an interstitial the caller already holds. */
        @JvmStatic
        fun getCachedInterstitialAd(): AdsManager = getInstance()

        /** Loads the shared preloaded interstitial. */
        @JvmStatic
        fun loadInterstitial(context: Context, adUnitId: String) {
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.setOnPaidEventListener(AdPaidEventListener(context, adUnitId))
                    preloadedInterstitial = interstitialAd
                    preloadedInterstitialReady = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "loadInterstitial $adUnitId: ${loadAdError.message}")
                    preloadedInterstitialReady = false
                }
            })
        }

        @JvmStatic
        fun loadNativeAd(context: Context, adUnitId: String) = getInstance().preloadNative(context, adUnitId)

        /** The interstitial flow is over: the loading dialog goes and the caller moves on. */
        @JvmStatic
        fun finishInterstitial(adsManager: AdsManager, callback: AdCallback) {
            adsManager.loadingDialog?.dismiss()
            callback.onAdClosed()
            callback.onNextAction()
        }

        /** Shows the splash interstitial once; without one the splash goes on at once. */
        @JvmStatic
        fun showSplashInterstitial(adsManager: AdsManager, activity: Activity, callback: AdCallback?) {
            val ad = adsManager.splashInterstitial
            if (ad == null || adsManager.splashShowing) {
                if (ad == null) callback?.onNextAction()
                return
            }
            adsManager.splashShowing = true
            adsManager.splashInterstitial = null
            adsManager.show(activity, ad, callback ?: object : AdCallback {}, false, false)
        }

        /** Puts the ad's texts and icon into the layout's ad_* views. */
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            adView.findViewById<TextView>(R.id.ad_headline)?.let {
                it.text = nativeAd.headline
                adView.headlineView = it
            }
            adView.findViewById<TextView>(R.id.ad_body)?.let {
                it.text = nativeAd.body
                adView.bodyView = it
            }
            adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
                it.text = nativeAd.callToAction
                adView.callToActionView = it
            }
            adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
                it.text = nativeAd.advertiser
                adView.advertiserView = it
            }
            adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
                it.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView = it
            }
            adView.setNativeAd(nativeAd)
        }
    }
}
