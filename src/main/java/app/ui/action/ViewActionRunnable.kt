/*
 * Runs one of the view screen's actions, chosen by actionId, as a no-argument function, so an
 * instance can serve as a dialog callback. Action 1 builds a DeleteDialog whose delete and cancel
 * callbacks are new instances for actions 4 and 5, so the file is deleted only after confirmation.
 */
package app.ui.action

import android.view.View
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.view.ViewActivity
import com.cat.language.keyboard.wallpaper.utils.shareListFiles
import dialog.DeleteDialog
import dialog.WallpaperDialog
import java.io.File

class ViewActionRunnable(val activity: ViewActivity, val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Close the screen
            0 -> {
                activity.finish()
                return
            }
            // Ask for confirmation before deleting, handled below
            1 -> {
            }
            // Share the shown file
            2 -> {
                val listFiles = listOf(activity.intentData)
                shareListFiles(activity, listFiles)
                return
            }
            // Set the shown file as wallpaper
            3 -> {
                WallpaperDialog(
                    activity,
                    activity.intentData,
                    activity.sharedPref
                ).show()
                return
            }
            // Delete the shown file and close the screen
            4 -> {
                // The file path comes from intentData, and the screen closes after the deletion
                // notice is shown.
                File(activity.intentData).delete()
                val message = activity.getString(R.string.deleted_successfully)
                activity.notify(message)
                activity.finish()
                return
            }
            // Hide the system bars again
            else -> {
                // Any id other than 0 to 4 lands here, including the 5 passed as the dialog's
                // cancel action.
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                return
            }
        }
        val deleteDialog = DeleteDialog(activity)
        deleteDialog.onDelete = ViewActionRunnable(activity, 4)
        // The dialog is shown only while the activity is neither finishing nor destroyed. Any
        // exception from show is caught and nothing further is done.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                deleteDialog.onCancel = ViewActionRunnable(activity, 5)
                deleteDialog.show()
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
