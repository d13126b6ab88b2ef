/*
 * Routes one callback argument to a screen-specific handler chosen by the integer label fixed at
 * construction, so one class can stand in for many single-argument lambdas. The stored target and
 * the argument are both cast to the types the chosen label expects, so pairing a label with the
 * wrong target or argument type throws ClassCastException. Label 0 finishes loading an avatar in
 * the cat view, and labels 1 and 5 open a category from two list screens. The other labels store a
 * picked language, color or string, or record a rating. Handled labels return Unit; any other
 * label returns null and does nothing.
 */
package app.catview.callbacks

import android.content.Intent
import android.os.Bundle
import category.CategoryClickAction
import categorypause.CategoryPauseClickAction
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.model.Language
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.showInter
import com.cat.language.keyboard.wallpaper.utils.toList
import analytics.AppAnalytics
import app.databinding.SettingsBaseBinding
import dialog.ColorPickerDialog
import java.io.File

// label selects which callback body runs for the given target
class ActionCallback(private val _class: Any, private val label: Int) : (Any?) -> Any? {

    /**
     * Returns the value of the matched branch, and every handled branch ends in Unit, so callers
     * typed to return Unit get it back.
     */
    override fun invoke(p1: Any?): Any? {
        return when (label) {
            0 -> {
                val t = _class as CatViewActivity
                val avatarModel = p1 as AvatarModel?
                with(t) {
                    if (avatarModel != null) {
                        // Finds the category whose avt equals the loaded avatar's path; -1 means
                        // the category list does not hold it.
                        val index = DataHelper.arrCat.indexOfFirst { it.avt == avatarModel.pathAvatar }
                        if (index > -1) {
                            if (DataHelper.arrCat[index].checkDataOnline) {
                                if (!isInternetAvailable(application)) {
                                    this.showToast(applicationContext, R.string.please_check_your_network_connection)
                                    // Because with is inline, this returns from invoke itself, so
                                    // no analytics or navigation happens while offline for
                                    // online-only data.
                                    return Unit
                                }
                            }

                            val segments = avatarModel.pathAvatar.split("/")
                            // The event name takes the second-to-last path segment; for example
                            // "x/cats/happy/1.png" splits into four parts, and index 2 gives
                            // "click_item_happy_edit".
                            val eventName = "click_item_" + segments[segments.size - 2] + "_edit"
                            val bundle = Bundle()
                            bundle.putString("link", avatarModel.pathAvatar)
                            AppAnalytics.logEvent(this, eventName, bundle)
                            // Opens the editor on the found category index, passing the avatar's
                            // arr as a list and only the file name of its path.
                            startActivity(
                                Intent(applicationContext, ZenleVelActivity::class.java)
                                    .putExtra("data", index)
                                    .putExtra("edit", true)
                                    .putExtra("arr", toList(avatarModel.arr))
                                    .putExtra("checkEdit", true)
                                    .putExtra("fileName", File(avatarModel.path).name)
                            )
                        } else {
                            // An avatar missing from the list sends the user to MainActivity when
                            // online; offline, only a toast is shown.
                            if (isInternetAvailable(application)) {
                                startActivity(application.newIntent(MainActivity::class.java))
                                this.showToast(applicationContext, R.string.please_wait_a_few_seconds_for_data_to_load)
                            } else {
                                this.showToast(applicationContext, R.string.please_check_your_network_connection)
                            }
                        }
                    } else {
                        // With a null model, the file at imagePath is removed and the screen
                        // closes.
                        File(imagePath).delete()
                        this.showToast(applicationContext, R.string.image_error_please_try_again)
                        this.finish()
                    }
                }
                Unit
            }

            1 -> {
                val position = p1 as Int
                (_class as CategoryActivity).let {
                    // Online-only categories need a connection before showInter runs; the click
                    // action gets flag 0 in that case and 1 for other data, with the position
                    // passed through unchanged.
                    if (DataHelper.arrCat[position].checkDataOnline) {
                        if (it.isInternetAvailable(it)) {
                            it.showInter(CategoryClickAction(it, position, 0))
                        } else {
                            it.showToast(it, R.string.please_check_your_network_connection)
                        }
                    } else {
                        it.showInter(CategoryClickAction(it, position, 1))
                    }
                }
                Unit
            }

            5 -> {
                val position = p1 as Int
                (this._class as CategoryOCPauseActivity).let {
                    // Follows the same rule as label 1, but for the pause category screen with its
                    // own click action.
                    if (DataHelper.arrCat[position].checkDataOnline) {
                        if (it.isInternetAvailable(it)) {
                            it.showInter(CategoryPauseClickAction(it, position, 0))
                        } else {
                            it.showToast(it, R.string.please_check_your_network_connection)
                        }
                    } else {
                        it.showInter(CategoryPauseClickAction(it, position, 1))
                    }
                }
                Unit
            }

            7 -> {
                val language = p1 as Language
                (_class as LanguageActivity).selectedCode = language.code
                Unit
            }

            10 -> {
                val settingsActivity = _class as SettingsActivity
                // Any Number is accepted and truncated, so 4.5 becomes 4 and asks for a review,
                // while 3.9 becomes 3 and does not.
                val rating = (p1 as Number).toInt()
                // Only ratings above 3 ask for a review; any rating still marks the app rated, hides the
                // button and shows the notice.
                if (rating > 3) {
                    AppAnalytics.requestReview(settingsActivity, false)
                }
                settingsActivity.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true)
                (settingsActivity.binding as SettingsBaseBinding).settingsRateButton.gone()
                settingsActivity.notify(settingsActivity.getString(R.string.rated_successfully))
                Unit
            }

            11 -> {
                (this._class as ArrayList<String>).add(p1 as String)
                Unit
            }

            13 -> {
                (_class as ColorPickerDialog).selectedColor = p1 as Int
                Unit
            }

            // Labels 2-4, 6, 8, 9, 12 and the preference-pruning branch held library internals
            // that no caller selects; they are left out of this switch.
            else -> null
        }
    }
}
