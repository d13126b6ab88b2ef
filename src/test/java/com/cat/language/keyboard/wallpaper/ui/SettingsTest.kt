/*
 * Drives SettingsActivity and VersionActivity, then reads the rating dialog, the rate button's
 * visibility and the intents each button starts. A second SettingsActivity in the same test shows
 * that the rated state outlives the screen that set it.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: in-app rating (hidden once rated), privacy policy, share; Version: the version name. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Resets the stored click time, clicks, and runs the main looper so the dialog or intent is
     * ready to read.
     */
    private fun tap(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rateOnceThenPrivacyAndShare() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AppStart.shot(settings, java.io.File("target/screens/settings.png"))
        tap(settings.binding.settingsRateButton)
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        AppStart.shot(rate, java.io.File("target/screens/dialog_rate.png"))
        // The submit callback is invoked directly with 5 stars, without touching the dialog's
        // views.
        rate.onSubmit.invoke(5f)
        // The rate button hides on the same screen right after a submit.
        assertEquals(View.GONE, settings.binding.settingsRateButton.visibility)
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // A new instance also starts with the button hidden.
        assertEquals(View.GONE, again.binding.settingsRateButton.visibility)

        tap(settings.binding.settingsPrivacyButton)
        val privacy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // The view intent's data must equal the privacy_url string.
        assertEquals(settings.getString(R.string.privacy_url), privacy.dataString)
        tap(settings.binding.settingsShareButton)
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(settings.packageName))
    }

    @Test
    fun versionShowsTheVersionName() {
        val version = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        // Expects the displayed text to equal the build's version name, "1.0".
        assertEquals("1.0", version.binding.versionText.text.toString())
        AppStart.shot(version, java.io.File("target/screens/version.png"))
    }
}
