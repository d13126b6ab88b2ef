/*
 * Checks that LanguageUtils.setLocale puts the language stored under SHAREDPREF_LANGUAGE_CODE into
 * the context's configuration. When nothing is stored, it must leave the device language in place.
 */
package com.cat.language.keyboard.wallpaper.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesManager(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @Test
    fun theSavedLanguageIsAppliedToTheContext() {
        prefs.putString("SHAREDPREF_LANGUAGE_CODE", "fr")
        LanguageUtils(prefs).setLocale(context)
        assertEquals("fr", context.resources.configuration.locales[0].language)
    }

    @Test
    @Config(qualifiers = "de")
    fun withNoSavedLanguageTheDeviceLanguageStays() {
        LanguageUtils(prefs).setLocale(context)
        assertEquals("de", context.resources.configuration.locales[0].language)
    }
}
