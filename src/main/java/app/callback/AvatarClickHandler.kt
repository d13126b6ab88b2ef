/*
 * Decides what a tap on a saved avatar does. A loaded model is matched to its DataHelper.arrCat
 * entry by comparing avt with pathAvatar, and a match opens ZenleVelActivity in edit mode with
 * that entry's index. Entries flagged checkDataOnline open only with a network connection, and an
 * avatar with no matching entry never reaches the editor.
 */
package app.callback

import android.content.Intent
import android.os.Bundle
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.toList
import java.io.File

/**
 * Opens a saved avatar in ZenleVelActivity for editing. A null model means the file at
 * myCatPaths[position] could not be loaded.
 */
class AvatarClickHandler(
    private val activity: LibraryActivity,
    private val position: Int,
) : (AvatarModel?) -> Unit {

    override fun invoke(model: AvatarModel?) {
        if (model != null) {
            val indexCat = DataHelper.arrCat.indexOfFirst { it.avt == model.pathAvatar }
            if (indexCat > -1) {
                if (DataHelper.arrCat[indexCat].checkDataOnline) {
                    // Only entries flagged checkDataOnline are held back by the network check;
                    // other entries open even offline.
                    if (!activity.isInternetAvailable(activity.application)) {
                        activity.showToast(activity.applicationContext, R.string.please_check_your_network_connection)
                        return
                    }
                }
                // event name is built from the second-to-last segment of the avatar path
                analytics.AppAnalytics.logEvent(
                    activity,
                    "click_item_" + model.pathAvatar.split("/").let { it[it.size - 2] } + "_edit",
                    Bundle().apply { putString("link", model.pathAvatar) })
                // data repeats the arrCat index found above, and arr carries model.arr converted
                // by toList. fileName holds only the last name of model.path, so x/y/cat.png gives
                // cat.png.
                activity.startActivity(
                    Intent(activity.applicationContext, ZenleVelActivity::class.java).putExtra("data", DataHelper.arrCat.indexOfFirst {
                        it.avt == model.pathAvatar
                    }).putExtra("edit", true).putExtra("arr", toList(model.arr)).putExtra("checkEdit", true).putExtra("fileName", File(model.path).name)
                )
            } else {
                // With no match, an online device closes the library and asks the user to wait,
                // while an offline device keeps the library open and asks for a connection.
                if (activity.isInternetAvailable(activity.application)) {
                    activity.finish()
                    activity.showToast(activity.applicationContext, R.string.please_wait_a_few_seconds_for_data_to_load)
                } else {
                    activity.showToast(activity.applicationContext, R.string.please_check_your_network_connection)
                }
            }
        } else {
            // The file that failed to load is deleted before the library closes.
            File(activity.myCatPaths[position]).delete()
            activity.showToast(activity.applicationContext, R.string.image_error_please_try_again)
            activity.finish()
        }
    }

}
