/*
 * Zero-argument actions for the cat view screen, where kind chooses between closing, asking to
 * delete, sharing, saving and reloading the image at the activity's imagePath.
 */
package app.catview.callbacks

import android.os.Build
import androidx.core.app.ActivityCompat
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.checkPermision
import com.cat.language.keyboard.wallpaper.utils.checkUsePermision
import com.cat.language.keyboard.wallpaper.utils.saveFileToExternalStorage
import com.cat.language.keyboard.wallpaper.utils.shareFile
import app.zenlevel.AvatarViewModel
import dialog.ExitDialog
import java.io.File

class CatViewAction(private val activity: CatViewActivity, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        with(activity) {
            when (kind) {
                0 -> {
                    finish()
                }

                1 -> {
                    val mExitDialog = ExitDialog(this, "delete")
                    // Confirming the dialog runs kind 5, which falls to the else branch that
                    // deletes the file and closes the screen.
                    mExitDialog.onConfirm = CatViewAction(this, 5)
                    mExitDialog.show()
                }

                2 -> {
                    shareFile(this, File(imagePath))
                }

                3 -> {
                    // Before Android 10, the storage permission must be granted first; without it,
                    // the permission is requested and this call returns without saving.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (!application.checkPermision()) {
                            ActivityCompat.requestPermissions(
                                this,
                                checkUsePermision(),
                                Constant.REQUEST_STORAGE_PERMISSION
                            )
                            return
                        }
                    }
                    saveFileToExternalStorage(this, imagePath,
                        "",
                        DownloadResultHandler(this, 1)
                    )
                }

                4 -> {
                    (avatarViewModel.value as AvatarViewModel).getAvatar(
                        imagePath,
                        ActionCallback(this, 0) as (AvatarModel?) -> Unit
                    )
                }

                else -> {
                    // Any kind other than 0 to 4 deletes the image file and closes the screen.
                    File(imagePath).delete()
                    finish()
                }
            }
        }
    }
}
