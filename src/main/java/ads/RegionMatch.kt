@file:JvmName("RegionMatchKt")

package ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/** The interstitial loaded ahead of time for the next showInterstitial. */
@JvmField
var preloadedInterstitial: InterstitialAd? = null

/** True while preloadedInterstitial is loaded and not yet shown. */
@JvmField
var preloadedInterstitialReady: Boolean = false

/** Unit of the native ad loaded ahead of time; empty when none was asked for. */
@JvmField
var nativeAdUnitId: String = ""

@JvmField
var preloadedNativeAd: NativeAd? = null
