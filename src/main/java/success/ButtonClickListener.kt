/*
 * Handles clicks on the success screen, chosen by the action code. Codes 0, 1 and 3 hand a
 * NavigationAction with codes 0, 1 and 2 to showInter. Code 2 shares the image at imagePath. Any
 * other code saves that image through copyToDownloads, but first requests the storage permissions
 * below API 33 when they are missing.
 */
package success

import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.shareListFiles
import com.cat.language.keyboard.wallpaper.utils.showInter

class ButtonClickListener(private val activity: SuccessActivityCat, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.showInter(NavigationAction(activity, 0))
            }
            1 -> {
                activity.showInter(NavigationAction(activity, 1))
            }
            2 -> {
                shareListFiles(activity, listOf(activity.imagePath))
            }
            3 -> {
                activity.showInter(NavigationAction(activity, 2))
            }
            else -> {
                // Permissions are checked only below API 33; from API 33 on, the copy runs
                // directly.
                if (Build.VERSION.SDK_INT < 33) {
                    val needsPermission = if (Build.VERSION.SDK_INT >= 33) {
                        ContextCompat.checkSelfPermission(
                            activity.application,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) != 0
                    } else {
                        // Permission is needed if read or write external storage is not granted,
                        // that is, if either check returns something other than 0.
                        ContextCompat.checkSelfPermission(
                            activity.application,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) != 0 || ContextCompat.checkSelfPermission(
                            activity.application,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) != 0
                    }
                    if (needsPermission) {
                        // The method returns after requesting, so this click copies nothing.
                        ActivityCompat.requestPermissions(
                            activity,
                            if (Build.VERSION.SDK_INT >= 33) activity.mediaPermissions else activity.storagePermissions,
                            activity.storagePermissionRequestCode
                        )
                        return
                    }
                }
                // Kind 1 of DownloadResultHandler shows a toast and starts a media scan for the
                // saved path.
                activity.copyToDownloads(activity.imagePath,
                    DownloadResultHandler(activity, 1))
            }
        }
    }
}
