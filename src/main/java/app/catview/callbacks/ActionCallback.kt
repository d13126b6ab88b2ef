package app.catview.callbacks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.c0_2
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
import com.cat.language.keyboard.wallpaper.utils.UIState
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.showInter
import com.cat.language.keyboard.wallpaper.utils.toList
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel
import com.facebook.appevents.l_2
import com.ironsource.sdk.controller.v_2
import com.ironsource.x8_2
import app.databinding.SettingsBaseBinding
import dialog.ColorPickerDialog
import firebase.sessions.info.j0_2
import firebase.sessions.info.k0_2
import sj.m_2
import app.ads.sticker.i
import java.io.File
import java.util.Collections
import java.util.Objects

// label selects which callback body runs for the given target
class ActionCallback(private val _class: Any, private val label: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects label 9; handle is not kept.
     */
    constructor(owner: mj.c_2, handle: mj.b_2) : this(owner, 9)

    override fun invoke(p1: Any?): Any? {
        return when (label) {
            0 -> {
                val t = _class as CatViewActivity
                val avatarModel = p1 as AvatarModel?
                with(t) {
                    if (avatarModel != null) {
                        // Avatars are matched by path; -1 means the item is not in
                        // DataHelper.arrCat.
                        val index = DataHelper.arrCat.indexOfFirst { it.avt == avatarModel.pathAvatar }
                        if (index > -1) {
                            // Items that need online data are not opened for editing without a
                            // connection.
                            if (DataHelper.arrCat[index].checkDataOnline) {
                                if (!isInternetAvailable(application)) {
                                    this.showToast(applicationContext, R.string.please_check_your_network_connection)
                                    return Unit
                                }
                            }

                            // The event name uses the second-to-last path segment, e.g.
                            // "a/cats/x.png" gives "click_item_cats_edit"; a path with no "/"
                            // makes size - 2 equal -1 and throws.
                            val segments = avatarModel.pathAvatar.split("/")
                            val eventName = "click_item_" + segments[segments.size - 2] + "_edit"
                            val bundle = Bundle()
                            bundle.putString("link", avatarModel.pathAvatar)
                            l_2.h(this, eventName, bundle)
                            startActivity(
                                Intent(applicationContext, ZenleVelActivity::class.java)
                                    .putExtra("data", index)
                                    .putExtra("edit", true)
                                    .putExtra("arr", avatarModel.arr.toList())
                                    .putExtra("checkEdit", true)
                                    .putExtra("fileName", File(avatarModel.path).name)
                            )
                        } else {
                            // Without a match, a connection leads back to MainActivity with a wait
                            // message; without one, only a network toast is shown.
                            if (isInternetAvailable(application)) {
                                startActivity(application.newIntent(MainActivity::class.java))
                                this.showToast(applicationContext, R.string.please_wait_a_few_seconds_for_data_to_load)
                            } else {
                                this.showToast(applicationContext, R.string.please_check_your_network_connection)
                            }
                        }
                    } else {
                        // A null model means the image could not be loaded, so it is deleted and
                        // the screen closes.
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
                    // Online items need a connection before showInter and use CategoryClickAction
                    // kind 0; offline items skip the check and use kind 1.
                    if (DataHelper.arrCat[position].checkDataOnline) {
                        if (it.isInternetAvailable(it)) {
                            showInter(it, CategoryClickAction(it, position, 0))
                        } else {
                            it.showToast(it, R.string.please_check_your_network_connection)
                        }
                    } else {
                        showInter(it, CategoryClickAction(it, position, 1))
                    }
                }
                Unit
            }

            2 -> (_class as cj.g_2).a(p1 as Int)

            3 -> RemoteViewModel.updateUiState(_class as c0_2, p1 as UIState)

            4 -> v_2.c(_class as v_2, p1 as x8_2)

            // Same rule as label 1, for the pause category screen with CategoryPauseClickAction.
            5 -> {
                val position = p1 as Int
                (this._class as CategoryOCPauseActivity).let {
                    if (DataHelper.arrCat[position].checkDataOnline) {
                        if (it.isInternetAvailable(it)) {
                            showInter(it, CategoryPauseClickAction(it, position, 0))
                        } else {
                            it.showToast(it, R.string.please_check_your_network_connection)
                        }
                    } else {
                        showInter(it, CategoryPauseClickAction(it, position, 1))
                    }
                }
                Unit
            }

            // An element identical to the receiver is printed as a placeholder, so a collection
            // holding itself does not recurse into its own toString.
            6 -> if (p1 === (_class as hi.a_2<*>)) "(this Collection)" else p1.toString()

            7 -> {
                val language = p1 as Language
                (_class as LanguageActivity).selectedCode = language.code
                Unit
            }

            8 -> {
                val exception = p1 as a1.d_2
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session data DataStore",
                    exception
                )
                j0_2((this._class as k0_2).a.a(null), null, null)
            }

            9 -> {
                (_class as mj.c_2).f(null)
                Unit
            }

            10 -> {
                val settingsActivity = _class as SettingsActivity
                val rating = p1 as Int
                // Only ratings above 3 call l_2.i; any rating still marks the app rated, hides the
                // button and shows the notice.
                if (rating > 3) {
                    l_2.i(settingsActivity, false)
                }
                settingsActivity.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true)
                (settingsActivity.binding as SettingsBaseBinding).btnRate.gone()
                settingsActivity.notify(settingsActivity.getString(R.string.rated_successfully))
                Unit
            }

            11 -> {
                (this._class as ArrayList<String>).add(p1 as String)
                Unit
            }

            12 -> {
                val radioGroup = _class as m_2
                val radioType = p1 as Int
                "${radioGroup.e[radioType]}: ${radioGroup.g(radioType).h()}"
            }

            13 -> {
                (_class as ColorPickerDialog).selectedColor = p1 as Int?
                Unit
            }

            else -> {
                // For each set-valued preference, keeps only the value from storage.b for the
                // current time if the set holds it, otherwise removes the key; the number of kept
                // sets goes under i.c.
                val storage = _class as i
                val preferences = p1 as e1.b_2
                val countKey = i.c
                var size = 0L
                for ((key, value) in preferences.a().entries) {
                    if (value is Set<*>) {
                        val setKey = key as e1.e_2<Any?>
                        val date = storage.b(System.currentTimeMillis())
                        if (value.contains(date)) {
                            val dates = HashSet<Any?>(1)
                            // requireNonNull throws if date is null, so a null value is never
                            // stored.
                            if (!dates.add(Objects.requireNonNull(date))) {
                                throw IllegalArgumentException("duplicate element: $date")
                            }
                            preferences.d(setKey, Collections.unmodifiableSet(dates))
                            size += 1L
                            continue
                        }
                        preferences.c(setKey)
                    }
                }
                // A count of zero removes the key instead of storing 0.
                if (size == 0L) {
                    preferences.c(countKey)
                } else {
                    preferences.d(countKey, size)
                }
                // This branch returns null, where the other Unit branches return Unit.
                null
            }
        }
    }
}
