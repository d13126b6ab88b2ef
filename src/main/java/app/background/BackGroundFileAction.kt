/*
 * Acts on one saved image path, chosen by mode: 0 deletes the image and updates the list on
 * screen, and any other value opens SuccessActivityCat for that path.
 */
package app.background

import android.content.Intent
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import java.io.File

class BackGroundFileAction(
    private val activity: BackGroundActivity,
    private val path: String,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The path is removed from the view model's records, from disk and from the
                // activity's shared filePaths list, in that order, and then that same list is
                // resubmitted to catAdapter.
                activity.viewModel.deleteAvatar(path)
                File(path).delete()
                val filePaths = activity.filePaths
                filePaths.remove(path)
                activity.showToast(
                    activity.applicationContext,
                    R.string.file_deleted_successfully
                )
                activity.catAdapter.submitList(filePaths)
            }

            else -> {
                // The path travels as the "path" string extra.
                val intent = Intent(activity, SuccessActivityCat::class.java)
                intent.putExtra("path", path)
                activity.startActivity(intent)
            }
        }
    }
}
