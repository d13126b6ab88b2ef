/*
 * Runs after an interstitial ad. Code 0 calls finishAffinity and then opens the library screen
 * with the from_successfully key, and code 1 only closes the success screen. Any other code calls
 * finishAffinity and then opens the main screen.
 */
package app.success

import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity
import adcallback.AdCallback

class SuccessNextAction(val activity: SuccessActivity, val action: Int): AdCallback {
    override fun onNextAction() {
        when (action) {
            0 -> {
                activity.finishAffinity()
                activity.goTo(LibraryActivity::class.java, "from_successfully")
            }
            1 -> {
                activity.finish()
            }
            else -> {
                activity.finishAffinity()
                activity.goTo(MainActivity::class.java)
            }
        }
    }
}
