/*
 * Starts the cat data load on a background coroutine and requests consent at the same time. When
 * consent handling calls back, the interstitial is shown, and its onNextAction callback starts the
 * chosen screen and finishes the splash. The data load is not awaited, and lifecycleScope cancels
 * its job when the splash is destroyed.
 */
package com.cat.language.keyboard.wallpaper.ui.splash

import adcallback.AdCallback
import ads.AdsManager
import ads.ConsentManager
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.databinding.LottieBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.repository.ApiRepository
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher: shows the lottie, gathers consent, preloads the cat data, shows the splash
 * interstitial and then routes by the first-run flags: Language, Intro, Permission, else Main.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<LottieBinding>() {
    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun getLayoutID(): Int = R.layout.activity_splash

    override fun initView() {
        super.initView()
        // getData runs on the IO dispatcher; consent, the ad and routing go ahead whether or not
        // it has finished.
        lifecycleScope.launch(Dispatchers.IO) {
            DataHelper.getData(this@SplashActivity, apiRepository)
        }
        // Routing happens only inside this callback and the ad callback, so the splash stays on
        // screen until both have called back.
        ConsentManager(this).requestConsent {
            AdsManager.getInstance().showInterstitial(this, object : AdCallback {
                override fun onNextAction() {
                    openNextScreen()
                }
            })
        }
    }

    /**
     * The flags are checked in order: with LANGUAGE true, INTRO false and PERMISSION false, the
     * result is IntroActivity, and only all three true leads to MainActivity.
     */
    fun nextScreen(): Class<*> = when {
        !sharedPref.getBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE") -> LanguageActivity::class.java
        !sharedPref.getBoolean("SHAREDPREF_FIRST_TIME_INTRO") -> IntroActivity::class.java
        !sharedPref.getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION") -> PermissionActivity::class.java
        else -> MainActivity::class.java
    }

    private fun openNextScreen() {
        // Skips routing when the splash is already finishing or destroyed by the time the ad
        // callback arrives, so no screen is started from it.
        if (isFinishing || isDestroyed) return
        startActivity(Intent(this, nextScreen()))
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return to it.
        finish()
    }
}
