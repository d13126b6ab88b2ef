/*
 * Opens the app's SharedPreferences and wraps a preferences instance in a
 * SharedPreferencesManager.
 */
package com.cat.language.keyboard.wallpaper.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager

class SharedPreferencesModule {
    /**
     * The app's own preferences file, named after its package.
     */
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and repeated calls with the same name return
        // the same instance.
        return application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    }

    fun provideSharePreferencesManager(sharedPreferences: SharedPreferences): SharedPreferencesManager {
        return SharedPreferencesManager(sharedPreferences)
    }
}
