/*
 * Dispatches an integer action code for the success screen. Codes 0, 1 and 4 show an interstitial
 * whose follow-up is a SuccessNextAction with code 1, 2 or 0. Code 2 shares the saved image, and
 * code 3 opens a wallpaper dialog for it.
 */
package app.success

import ads.AdsManager
import com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity
import com.cat.language.keyboard.wallpaper.utils.shareListFiles
import dialog.WallpaperDialog

class SuccessActions(val activity: SuccessActivity, val action: Int): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                AdsManager.getInstance().showInterstitial(activity, SuccessNextAction(activity, 1))
            }
            1 -> {
                AdsManager.getInstance().showInterstitial(activity, SuccessNextAction(activity, 2))
            }
            2 -> {
                activity.shareListFiles(listOf(activity.imagePath))
            }
            3 -> {
                WallpaperDialog(
                    activity,
                    activity.imagePath,
                    activity.sharedPref
                ).apply {
                    // Returns from invoke once the activity is finishing or destroyed, so the
                    // dialog is built but never shown.
                    if (activity.isFinishing || activity.isDestroyed) return

                    try {
                        // Saving runs code 5, which falls to the else branch.
                        onSave = SuccessActions(this@SuccessActions.activity, 5)
                        show()
                    } catch (e: Exception) {

                    }
                }
            }
            4 -> {
                AdsManager.getInstance().showInterstitial(activity, SuccessNextAction(activity, 0))
            }
            else -> {
                // hide navigation, immersive sticky, light status bar
                activity.window.decorView.systemUiVisibility = 12290
            }
        }
    }
}
