/*
 * Screen that watches connectivity by observing a ConnectivityLiveData with a NoInternetObserver,
 * applies the locale kept in SharedPreferencesManager, and ends the whole app when back is
 * pressed.
 */
package com.cat.language.keyboard.wallpaper.ui.no_internet

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseDataBinding
import javax.inject.Inject
import kotlin.system.exitProcess
import connectivity.ConnectivityLiveData
import observer.NoInternetObserver

@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity<BaseDataBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    override fun getLayoutID(): Int = R.layout.activity_no_internet

    override fun onBackPressed() {
        // Back closes this activity and those below it in the task, then ends the process with
        // status 0.
        finishAffinity()
        exitProcess(INITIAL_VALUE)
    }

    override fun onObserver() {
        super.onObserver()
        val liveData = ConnectivityLiveData(this)
        liveData.observe(this, NoInternetObserver(this))
    }

    override fun setLanguage() {
        super.setLanguage()
        // Runs after the base setLanguage, so the stored locale is applied last.
        LanguageUtils(sharedPref).setLocale(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
