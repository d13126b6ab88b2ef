package com.cat.language.keyboard.wallpaper.ui.customize

import android.content.Intent
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.toList
import analytics.AppAnalytics
import androidx.core.content.res.ResourcesCompat
import java.io.File
import kotlin.jvm.internal.Ref
import app.databinding.EditorBinding

/**
 * One callback serving several screens: kind picks the branch and sets how target, payload and the
 * argument are cast. Any kind other than 3 and 4 takes the last branch. Kinds 0 (a UI-state handler
 * the customizer does not have), 1 (a dispatcher's pending runnable) and 2 (an ad sticker loader's
 * store) held code no caller selects that cannot compile and are left out.
 */
class CustomizeActionDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val activity = target as MainActivity
            val count = payload as Ref.IntRef
            val rating = (p1 as Number).toInt()
            // The rate flag is set whatever the rating.
            activity.sharedPref.putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true)
            // Ratings above 3 ask for a review. Lower ones raise the count, store it as a string (2
            // becomes "3") and close the screen.
            if (rating > 3) {
                AppAnalytics.requestReview(activity, true)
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
            activity.viewModel.textFontList[activity.stickerAdapter.position].isSelected = false
            activity.stickerAdapter.position = position
            activity.viewModel.textFontList[position].isSelected = true
            binding.layoutText.edtText.typeface = ResourcesCompat.getFont(
                activity.binding.root.context,
                activity.viewModel.textFontList[position].color
            )
            activity.stickerAdapter.submitList(activity.viewModel.textFontList)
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
                            .putExtra("arr", toList(model.arr))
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
