package com.cat.language.keyboard.wallpaper.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language the user chose (SHAREDPREF_LANGUAGE_CODE, e.g. "fr") to a context's
 * resources, so the strings read after it come in that language. With no saved code the device
 * language stays.
 */
class LanguageUtils(private val sharedPref: SharedPreferencesManager) {

    fun setLocale(context: Context) {
        val code = sharedPref.getString(Constant.SharedPreferencesEnum.SHAREDPREF_LANGUAGE_CODE.name)
        if (code.isNullOrEmpty()) {
            return
        }
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
