/*
 * Looks up one stored value by key in the app's private preferences bundle, returning null when
 * the key is absent.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.content.Context

object LocalStorageUtils {
    private const val BUNDLE_NAME = "APP_BUNDLE_NAME"

    fun readData(context: Context, key: String): Any? {
        val preferences = context.getSharedPreferences(BUNDLE_NAME, Context.MODE_PRIVATE)
        val all = preferences.all

        return all[key]
    }
}
