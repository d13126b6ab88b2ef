/*
 * Robolectric tests of the ad flow when no ad is available. Each test records callback names in
 * steps and checks which callbacks arrive, and whether they arrive before or after the main looper
 * runs.
 */
package ads

import adcallback.AdLoadCallback
import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val steps = ArrayList<String>()

    @Test
    fun anInterstitialRequestThatGetsNoAdGoesOnToTheNextStep() {
        // The result comes back through the main looper, not during this call.
        AdsManager.getInstance().loadInterstitial(activity, "inter_per", object : AdLoadCallback() {
            override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
                steps.add("loaded")
            }

            override fun onNextAction() {
                steps.add("next")
            }
        })
        assertEquals(emptyList<String>(), steps)
        // Runs the queued main-thread work; only onNextAction should fire, never onAdLoadSuccess.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("next"), steps)
    }

    @Test
    fun showingBetweenScreensWithoutALoadedAdMovesOnAtOnce() {
        AdsManager.getInstance().loadInterstitialAd(activity, "inter_all")
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing was loaded, so the ready flag stays false.
        assertFalse(preloadedInterstitialReady)

        AdManager.getInstance().showInterstitial(activity, object : callback.AdCallback() {
            override fun onNextAction() {
                steps.add("next")
            }
        })
        // Checked without idling the looper, so showInterstitial must call onNextAction at once.
        assertEquals(listOf("next"), steps)
    }
}
