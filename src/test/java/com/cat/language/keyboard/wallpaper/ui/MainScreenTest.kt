/*
 * Builds MainActivity, idles the looper so HomeFragment sits in R.id.frame, then taps the toolbar
 * icons and Home's cards. It checks the started intents, toasts, dialogs and stored preferences
 * that result. DataHelper.arrCat is a static list: one test fills it and the @After hook clears
 * it. online() gives the active network the internet capability. The gate test later removes the
 * network to reach the no-internet dialog. The exit test sets the stored count and the rated flag
 * before each back press and reads them back.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import dialog.NoInternetDialog
import dialog.RateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ui.home.HomeFragment
import java.io.File

/** Main: toolbar, Home's five entries and their gate, and the rating prompt on exit. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @After
    fun clearCats() {
        // arrCat is static and would otherwise carry entries into later tests.
        DataHelper.arrCat.clear()
        AppStart.dropPendingPosts()
    }

    /**
     * Idling after setup runs the fragment transaction and other posted work before home() looks
     * up the fragment.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun tap(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Robolectric's default network reports no internet capability: give it one. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the current active network, so a check of that network
        // reports internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    /**
     * The cast fails if the frame holds any fragment other than HomeFragment.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame) as HomeFragment

    @Test
    fun toolbarAndHomeEntriesOpenTheirScreens() {
        // With one entry in arrCat, the cards open their screens. The gate test, with the list
        // empty, gets a toast instead.
        DataHelper.arrCat += CatModel("cat", arrayListOf())
        online()
        val main = main()
        // Returns the class name of the started activity. The !! fails if the intent has no
        // component.
        val opened = { view: View -> tap(view); shadowOf(main).nextStartedActivity.component!!.className }
        assertEquals(VersionActivity::class.java.name, opened(main.binding.layoutIcon.a))
        assertEquals(SettingsActivity::class.java.name, opened(main.binding.layoutIcon.b))
        // At the default screen each card shows its word and, scrolled to, is wholly on screen.
        val cards = home(main).binding
        // The ScrollView is the card's grandparent, so the cast depends on that nesting.
        val scroll = cards.firstCard.parent.parent as android.widget.ScrollView
        listOf(Triple(cards.fifthCard, R.string.studio, CatStudioActivity::class.java),
            Triple(cards.secondCard, R.string.custom, CustomizeActivity::class.java),
            Triple(cards.thirdCard, R.string.my_library, LibraryActivity::class.java),
            Triple(cards.firstCard, R.string.cat_maker, CategoryActivity::class.java),
            Triple(cards.fourthCard, R.string.pause_oc, CategoryOCPauseActivity::class.java)).forEach { (card, word, screen) ->
            val label = card.getChildAt(0) as android.widget.TextView
            // Each card's first child is its label.
            assertEquals(main.getString(word), label.text.toString())
            assertTrue(label.isShown && card.height > 0)
            // Scrolls the card's top to the top of the view, then idles so layout catches up.
            scroll.scrollTo(0, card.top)
            shadowOf(Looper.getMainLooper()).idle()
            val seen = android.graphics.Rect()
            // The visible rect equals the card's full height only if no part is clipped. The label
            // text is the failure message, so the failing card can be identified.
            assertTrue(label.text.toString(), card.getGlobalVisibleRect(seen) && seen.height() == card.height)
            assertEquals(screen.name, opened(card))
        }
        AppStart.shot(main, File("target/screens/main.png").also { it.parentFile.mkdirs() })
    }

    @Test
    fun homeGateAsksToWaitWhileDataLoadsAndOffersWifiOffline() {
        online()
        val main = main()
        // Starts from "not loading", so the first tap takes the no-data branch.
        main.isCategoriesLoading = false
        // The looper is not run between these taps: with no server a load ends at once, and its
        // posted result would clear the flag before it is read.
        AppStart.tap(home(main).binding.firstCard)
        // With no data and nothing loading, the first tap shows this toast and starts a load (the
        // flag is set).
        assertEquals(main.getString(R.string.please_wait_a_few_seconds_for_data_to_load), ShadowToast.getTextOfLatestToast())
        assertTrue(main.isCategoriesLoading)
        // While the flag is still set, a second tap shows the shorter wait toast.
        AppStart.tap(home(main).binding.firstCard)
        assertEquals(main.getString(R.string.wait_a_few_second), ShadowToast.getTextOfLatestToast())

        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Together these make the connectivity manager report no active network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Cleared so the gate gets past the loading check and reaches the network check.
        main.isCategoriesLoading = false
        tap(home(main).binding.fourthCard)
        val dialog = ShadowDialog.getLatestDialog() as NoInternetDialog
        AppStart.shot(dialog, File("target/screens/dialog_no_internet.png"))
        // The dialog's subtitle shows the tv_yes string.
        assertEquals(main.getString(R.string.tv_yes), (dialog.viewBinding as app.databinding.TextPairBaseBinding).subtitleText.text.toString())
        // This is called directly, and it must start the Wi-Fi settings screen.
        dialog.startWifi()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun exitRatesOnOddCountsOnly() {
        // Once rated, back exits at once with no dialog.
        val rated = main()
        rated.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true)
        rated.onBackPressed()
        assertTrue(rated.isFinishing)

        // These checks show an even count exits directly after being counted up from 2 to 3.
        val even = main()
        even.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false)
        even.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", "2")
        even.onBackPressed()
        assertTrue(even.isFinishing)
        assertEquals("3", even.sharedPref.getString("SHAREDPREF_IN_APP_COUNT"))

        // Odd count: the rating dialog; a low rating counts up and exits, cancel does the same,
        // a high one marks the app rated and asks for a review.
        val low = main()
        Constant.lastTimeClick = 0
        low.onBackPressed()
        (ShadowDialog.getLatestDialog() as RateDialog).onSubmit.invoke(2f)
        assertTrue(low.isFinishing)
        assertEquals("4", low.sharedPref.getString("SHAREDPREF_IN_APP_COUNT"))
        // The checks show a low rating of 2 also stores the rated flag, counts 3 up to 4, and
        // exits.
        assertTrue(low.sharedPref.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY"))

        val cancel = main()
        cancel.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false)
        cancel.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", "5")
        Constant.lastTimeClick = 0
        cancel.onBackPressed()
        (ShadowDialog.getLatestDialog() as RateDialog).onCancel.invoke()
        // Cancelling at count 5 counts up to 6.
        assertEquals("6", cancel.sharedPref.getString("SHAREDPREF_IN_APP_COUNT"))

        val high = main()
        high.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false)
        high.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", "7")
        Constant.lastTimeClick = 0
        high.onBackPressed()
        (ShadowDialog.getLatestDialog() as RateDialog).onSubmit.invoke(5f)
        // A rating of 5 at count 7 stores the rated flag and keeps the screen open.
        assertTrue(high.sharedPref.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY"))
        assertFalse(high.isFinishing)
        // A review request is detected only through this log line.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("in-app review requested from MainActivity") })
    }
}
