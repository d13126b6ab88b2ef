package com.cat.language.keyboard.wallpaper.utils

import android.content.SharedPreferences

/**
 * The app's one preferences file: first-run flags, the saved language code, the rate and launch
 * counters. Unset booleans read false and unset strings read null.
 */
class SharedPreferencesManager(private val sharedPreferences: SharedPreferences) {

    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getLaunchCount(): Int = sharedPreferences.getInt(LAUNCH_COUNT, 0)

    fun setLaunchCount(count: Int) {
        sharedPreferences.edit().putInt(LAUNCH_COUNT, count).apply()
    }

    /** True until the permission screen clears IS_PERMISSION once storage access is granted. */
    fun onGranted(): Boolean = sharedPreferences.getBoolean(IS_PERMISSION, true)

    companion object {
        const val IS_PERMISSION = "IS_PERMISSION"
        const val LAUNCH_COUNT = "LAUNCH_COUNT"
    }
}
