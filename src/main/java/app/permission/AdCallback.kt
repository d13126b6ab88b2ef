/*
 * Ad load callback whose behaviour depends on kind, and which casts target to the type that kind
 * expects. Kind 1 keeps a loaded interstitial on PermissionActivity, while onNextAction moves the
 * user on for kinds 0 and 2.
 */
package app.permission

import adcallback.AdLoadCallback
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import ui.home.HomeFragment

class AdCallback(private val target: Any, private val kind: Int): AdLoadCallback() { override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) { when(kind) {
    1 -> {
        // The base handling runs first; the stored ad is what PermissionTask later shows when
        // leaving the permission screen.
        super.onAdLoadSuccess(interstitialAd)
        (target as PermissionActivity).interstitial = interstitialAd
    }
    else -> super.onAdLoadSuccess(interstitialAd)
} }

    override fun onNextAction() { when(kind) {
        // The flag is saved before MainActivity starts, and finishAffinity closes the whole stack
        // so back does not return here; kinds other than 0 and 2 do nothing.
        0 -> (target as PermissionActivity).run {
            sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", true)
            goTo(MainActivity::class.java)
            finishAffinity()
        }
        2 -> (target as HomeFragment).goTo(LibraryActivity::class.java)
    } }
}
