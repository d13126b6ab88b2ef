/*
 * Reports the outcome of saving an image. On success it shows a toast naming the download and
 * passes the saved file to scanMediaFile; on failure it shows a failure toast.
 */
package app.catview.callbacks

import android.widget.Toast
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.utils.scanMediaFile
import java.io.File

class DownloadResultHandler(private val activity: CatViewActivity, private val kind: Int) :
    (Boolean, String) -> Unit {

    override fun invoke(isSuccess: Boolean, path: String) {
        // Both kind values take the same steps, so kind does not change what the user sees.
        if (this.kind != 0) {
            with(activity) {
                if (isSuccess) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.download_successfully) + " CatEmoji",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Scans the path the callback receives rather than the activity's imagePath.
                    scanMediaFile(this, File(path))
                } else
                    showToast(this, R.string.download_failed)
            }
        } else {
            with(activity) {
                if (isSuccess) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.download_successfully) + " CatEmoji",
                        Toast.LENGTH_SHORT
                    ).show()
                    scanMediaFile(this, File(path))
                } else
                    showToast(this, R.string.download_failed)
            }
        }
    }
}
