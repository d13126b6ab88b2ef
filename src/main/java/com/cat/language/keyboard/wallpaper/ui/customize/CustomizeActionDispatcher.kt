package com.cat.language.keyboard.wallpaper.ui.customize

import android.content.Intent
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.UIState
import com.cat.language.keyboard.wallpaper.utils.toList
import com.facebook.appevents.l_2
import e1.ResultHolder
import fj.DefaultDispatcher
import i0.FontLoader
import java.io.File
import kotlin.jvm.internal.Ref
import nd.PendingRunnable
import app.databinding.EditorBinding
import dialog.LoadingDialog
import app.ads.sticker.AdStickerLoader

/**
 * One callback serving several screens: kind picks the branch and sets how target, payload and the
 * argument are cast. Any kind other than 0 to 4 takes the last branch.
 */
class CustomizeActionDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> CustomizeActivity.handleUiState(target as LoadingDialog, payload as CustomizeActivity, p1 as UIState<*>)
        1 -> (target as DefaultDispatcher).handler.removeCallbacks(payload as PendingRunnable)
        2 -> {
            val loader = target as AdStickerLoader
            val key = payload as String
            val holder = p1 as ResultHolder
            // The key is stored in the holder under STORE_KEY before update, so the loader sees
            // it.
            holder.put(AdStickerLoader.STORE_KEY, key)
            loader.update(holder, key)
            null
        }
        3 -> {
            val activity = target as MainActivity
            val count = payload as Ref.IntRef
            val rating = p1 as Int
            // The rate flag is set whatever the rating.
            activity.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true)
            // Ratings above 3 go to l_2.i. Lower ones raise the count, store it as a string (2
            // becomes "3") and close the screen.
            if (rating > 3) {
                l_2.i(activity, true)
            } else {
                count.element++
                activity.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", count.element.toString())
                activity.finish()
            }
            Unit
        }
        4 -> {
            val activity = target as BackGroundActivity
            val binding = payload as EditorBinding
            val position = p1 as Int
            // The old selection is cleared before the position changes, so only one font stays
            // marked.
            activity.viewModel.textFontList[activity.fontAdapter.selectedPosition].isSelected = false
            activity.fontAdapter.selectedPosition = position
            activity.viewModel.textFontList[position].isSelected = true
            binding.layoutText.tvPreview.typeface = FontLoader.getFont(
                activity.binding.contentLayout.context,
                activity.viewModel.textFontList[position].color
            )
            activity.fontAdapter.submitList(activity.viewModel.textFontList)
            Unit
        }
        else -> {
            val activity = target as BackGroundActivity
            val path = payload as String
            val model = p1 as AvatarModel?
            if (model != null) {
                // Looks up the cat by avatar path, where -1 means no match.
                val index = DataHelper.arrCat.indexOfFirst { it.avt == model.pathAvatar }
                if (index > -1) {
                    val intent = Intent(activity.applicationContext, ZenleVelActivity::class.java)
                    val catIndex = DataHelper.arrCat.indexOfFirst { it.avt == model.pathAvatar }
                    activity.startActivity(
                        intent.putExtra("data", catIndex)
                            .putExtra("arr", model.arr.toList())
                            .putExtra("checkEdit", true)
                            .putExtra("fileName", File(model.path).name)
                            .putExtra("bg", true)
                    )
                } else {
                    // The locale is reapplied before the toast so the message uses the chosen
                    // language.
                    LanguageUtils(activity.sharedPref).setLocale(activity.applicationContext)
                    activity.showToast(activity.applicationContext, R.string.please_check_your_network_connection)
                }
            } else {
                // With no model, the file at path is deleted, an error is shown and the screen
                // closes.
                File(path).delete()
                activity.showToast(activity.applicationContext, R.string.image_error_please_try_again)
                activity.finish()
            }
            Unit
        }
    }
}
