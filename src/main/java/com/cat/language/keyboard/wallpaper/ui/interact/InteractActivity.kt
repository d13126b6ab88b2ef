/*
 * Intro screen that applies the saved locale, loads interstitial and native ads, and sends the
 * user on to PermissionActivity. Both the Get Started button and any ActivityLiveData emission
 * route through navigateToPermission, so they share the same launch-count check. On the first pass
 * with permission granted, the screen closes itself; otherwise it stays behind PermissionActivity.
 */
package com.cat.language.keyboard.wallpaper.ui.interact

import android.content.Intent
import android.view.Gravity
import ads.AdsManager
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import databinding.ActivityInteractBinding
import javax.inject.Inject
import livedata.ActivityLiveData

@AndroidEntryPoint
class InteractActivity : Hilt_InteractActivity<ActivityInteractBinding>() {


    override fun getLayoutID() = R.layout.activity_interact

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale stored in sharedPref to this activity after the base setup runs.
        LanguageUtils(sharedPref).setLocale(this)
    }

    companion object {
        /**
         * Launch-count value that marks the first pass through this screen.
         */
        const val INITIAL_STATE = 0
    }

    override fun initAction() {
        super.initAction()

        // Go to permission activity
        binding.btnGetStarted.setOnSingleClickListener {
            navigateToPermission()
        }
    }

    override fun initView() {
        super.initView()

        // Load Ads
        AdsManager.getInstance().loadInterstitial(this, getString(R.string.inter_all))
        AdsManager.getInstance().loadNative(
            this, getString(R.string.native_interact), binding.adContainer, R.layout.ads_native_btn_ads_bot_language
        )

        // Setting Toolbar
        binding.toolbar.a.gone()
        binding.toolbar.d.run {
            gravity = Gravity.START
            text = getString(R.string.app_name)
        }
    }

    override fun onObserver() {
        super.onObserver()

        // Any emission triggers the same navigation as the button, so it has the same effect on
        // the launch count.
        ActivityLiveData(this).observe(this) { navigateToPermission() }
    }

    // Navigate to permission activity
    private fun navigateToPermission() {
        // Example: a count of 0 with permission granted finishes this screen and the count becomes
        // 1. Any later call takes the else branch.
        if (sharedPref.getLaunchCount() == INITIAL_STATE && sharedPref.onGranted()) {
            Intent(this, PermissionActivity::class.java).apply {
                startActivity(this)
                finish()
                startAnim(true)
            }
            // The count is incremented only here, so the finishing branch can succeed at most once
            // while the stored count keeps rising.
            sharedPref.setLaunchCount(sharedPref.getLaunchCount() + 1)
        } else {
            // Without finish(), this screen stays on the back stack, so going back from
            // PermissionActivity returns here.
            Intent(this, PermissionActivity::class.java).apply {
                startActivity(this)
                startAnim(true)
            }
        }

    }

}
