/*
 * Starts the application: on creation it checks that the generated component casts to
 * ApplicationComponent, then runs platform startup and sets up the ad managers. The component
 * manager is built once per instance and returns the generated component through
 * generatedComponent.
 */
package com.cat.language.keyboard.wallpaper

import android.app.Application
import android.util.Log
import com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity
import com.lvt.ads.util.AppOpenManager
import component.ComponentHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import factory.ApplicationComponent
import search.TextSearchKt
import ads.AdsManager

class CatLanguageApplication : Application(), ComponentHolder {
    var injected = false
    val componentManager =
        ApplicationComponentManager(TextSearchKt(this@CatLanguageApplication, 17))

    override fun generatedComponent(): Any {
       return componentManager.generatedComponent()
    }

    /**
     * The splash screen is excluded from app-resume handling only after inject has set up
     * AppOpenManager.
     */
    override fun onCreate() {
        inject()

        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
    }

    /**
     * The injected flag limits the component check to the first call, but setupApp runs on every
     * call.
     */
    fun inject() {
        if (!injected) {
            injected = true
            // Fails fast when the generated component is missing
            generatedComponent() as ApplicationComponent
        }
        setupApp()
    }

    fun setupApp() {
        // Application's own onCreate runs here rather than directly in onCreate, so it comes after
        // the component check.
        super.onCreate()
        Log.i("Application", " run debug: ${true}")
        AdsManager.getInstance().init(this@CatLanguageApplication)
        AppOpenManager.getInstance()
            .init(this@CatLanguageApplication, getString(R.string.resume))
    }
}
