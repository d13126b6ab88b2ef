/*
 * Drives the first-run screens under Robolectric and checks, at each step, which activity is
 * started next and which stored flags are set. The Splash test sets the three flags one at a time
 * and asks Splash for its next screen. The walk-through then goes Language, Intro and Permission
 * in turn, reading the same shared preferences after each step. The flags list is indexed in that
 * order: flags[0] is written by Language, flags[1] by Intro and flags[2] by Permission. The
 * Settings and Interact tests check the other two ways into these screens.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.AppStart.Companion.tap
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.interact.InteractActivity
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import language.ui.LanguageAdapter
import language.ui.LanguageViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first-run flags and routes: Splash, Language, Intro, Permission, Main; Settings' language. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class FirstRunTest {
    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @org.junit.After
    fun dropPendingPosts() = AppStart.dropPendingPosts()

    /**
     * setClass points the given intent at cls in the test application and returns that same
     * intent, so extras on an intent captured from another screen are kept. setup() then creates,
     * starts and resumes the activity before it is returned.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Gives the class name of the intent that AppStart.settle returns for the activity, bounded by
     * 3_000. It is null when settle returns none or when the intent has no component.
     */
    private fun next(activity: Activity): String? = AppStart.settle(activity, 3_000)?.component?.className

    /**
     * The order matters: the Splash test expects the screen after flag i to be expected[i].
     */
    private val flags = listOf("SHAREDPREF_FIRST_TIME_LANGUAGE", "SHAREDPREF_FIRST_TIME_INTRO", "SHAREDPREF_FIRST_TIME_PERMISSION")

    @Test
    fun splashRoutesByTheFirstRunFlags() {
        // No flag has been set yet in this test, so Splash must route to Language.
        val splash = launch(SplashActivity::class.java)
        assertEquals(LanguageActivity::class.java.name, next(splash))
        val expected = listOf(IntroActivity::class.java, PermissionActivity::class.java, MainActivity::class.java)
        // The flags accumulate and none is ever cleared. Flag 0 alone leads to Intro, flags 0 and
        // 1 lead to Permission, and all three lead to Main.
        flags.forEachIndexed { i, flag ->
            splash.sharedPref.putBoolean(flag, true)
            // nextScreen is called directly, so only Splash's routing choice is checked and no
            // activity is started.
            assertEquals(expected[i], splash.nextScreen())
        }
        // A second launch, with every flag set, goes straight to Main.
        assertEquals(MainActivity::class.java.name, next(launch(SplashActivity::class.java)))
    }

    @Test
    fun firstRunSetsEachFlagOnTheWayToMain() {
        val language = launch(LanguageActivity::class.java)
        val rows = language.binding.recyclerView
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idle() }
        // The adapter fills later than setup. The test sleeps 10 and idles the main looper until
        // rows appear, with no time limit, so a list that never fills hangs the test.
        while (rows.adapter!!.itemCount == 0) { Thread.sleep(10); idle() }
        // The list scrolls at this size: to its end and back, then each row, reused or not, shows
        // the name and flag of the language that a tap on it chooses.
        val languages = (rows.adapter as LanguageAdapter).currentList
        rows.scrollToPosition(languages.size - 1); idle()
        rows.scrollToPosition(0); idle()
        // Scrolls first because findViewHolderForAdapterPosition only finds laid-out positions. A
        // null holder fails the cast.
        fun row(position: Int): LanguageViewHolder {
            rows.scrollToPosition(position); idle()
            return rows.findViewHolderForAdapterPosition(position) as LanguageViewHolder
        }
        for (position in languages.indices) {
            val holder = row(position)
            // The language is found by the name the holder shows, not by position, so a reused
            // holder is checked for showing one consistent language. first throws if no name
            // matches, and with duplicate names it takes the first.
            val shown = languages.first { it.name == holder.binding.name.text }
            // The flag's drawable must come from the same resource id that the model holds.
            assertEquals(shown.image, shadowOf(holder.binding.flag.drawable).createdFromResId)
            tap(holder.itemView); idle()
            assertEquals(shown.code, language.selectedCode)
        }
        // The selection ends on the second row, whose code is expected to be "es" below.
        tap(row(1).itemView)
        // The checks below show that this tap saves flags[0] together with the chosen code, and
        // leads to Intro.
        tap(language.binding.nativeAdView.b)
        val prefs: SharedPreferencesManager = language.sharedPref
        assertTrue(prefs.getBoolean(flags[0]))
        assertEquals("es", prefs.getString("SHAREDPREF_LANGUAGE_CODE"))
        assertEquals(IntroActivity::class.java.name, next(language))

        val intro = launch(IntroActivity::class.java)
        // Two presses leave flags[1] unset. Only the third press sets it and moves on.
        repeat(2) { tap(intro.binding.nextButton) }
        assertFalse(prefs.getBoolean(flags[1]))
        tap(intro.binding.nextButton)
        assertTrue(prefs.getBoolean(flags[1]))
        assertEquals(PermissionActivity::class.java.name, next(intro))

        // Continue is refused while storage is denied.
        val denied = launch(PermissionActivity::class.java)
        // Storage is not granted here, so the tap starts nothing (next is null) and flags[2] stays
        // false.
        tap(denied.binding.tvName)
        assertNull(next(denied))
        assertFalse(prefs.getBoolean(flags[2]))

        // The permission is granted on the application, so a newly launched Permission screen sees
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val granted = launch(PermissionActivity::class.java)
        tap(granted.binding.tvName)
        assertTrue(prefs.getBoolean(flags[2]))
        assertEquals(MainActivity::class.java.name, next(granted))
    }

    @Test
    fun doneWithNoLanguageChosenStays() {
        val language = launch(LanguageActivity::class.java)
        // No row has been tapped, so no language is chosen. The four checks below show the screen
        // neither saves, finishes nor starts anything, and shows the choose_lang toast instead.
        tap(language.binding.nativeAdView.b)
        assertFalse(language.sharedPref.getBoolean(flags[0]))
        assertFalse(language.isFinishing)
        assertNull(shadowOf(language).nextStartedActivity)
        assertEquals(language.getString(R.string.choose_lang), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageFromSettingsReturnsToMain() {
        val settings = launch(SettingsActivity::class.java)
        tap(settings.binding.settingsLanguageButton)
        // Settings marks its intent with the extra intent_key = "intent_key_language". That same
        // intent is used to launch Language, which then goes on to Main instead of Intro.
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals("intent_key_language", opened.getStringExtra("intent_key"))
        val language = launch(LanguageActivity::class.java, opened)
        tap(language.binding.nativeAdView.b)
        assertEquals(MainActivity::class.java.name, next(language))
    }

    @Test
    fun interactGetStartedOpensPermissionAndFinishesOnlyTheFirstTime() {
        // Both launches use the same intent and the same tap. The second one differs only in
        // running after the first, and it does not finish.
        val first = launch(InteractActivity::class.java)
        AppStart.shot(first, java.io.File("target/screens/interact.png"))
        tap(first.binding.btnGetStarted)
        assertEquals(PermissionActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
        val again = launch(InteractActivity::class.java)
        tap(again.binding.btnGetStarted)
        assertEquals(PermissionActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertFalse(again.isFinishing)
    }
}
