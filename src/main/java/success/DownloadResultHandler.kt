/*
 * Receives the result of a file save. On success it shows the download_successfully text in a
 * short toast and passes the saved path to SuccessActivityCat.scanMediaFile. On failure it shows
 * the download_failed toast. Both kind values take the same steps.
 */
package success

import android.widget.Toast
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import java.io.File

class DownloadResultHandler(
    private val activity: SuccessActivityCat,
    private val kind: Int
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, path: String?) {
        when (kind) {
            0 -> {
                if (success) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.download_successfully) + " CatEmoji",
                        Toast.LENGTH_SHORT
                    ).show()
                    // A success call must carry a non-null path, or the !! throws;
                    // FileCopyCallbackCoroutine passes the target file's absolute path.
                    SuccessActivityCat.scanMediaFile(activity, File(path!!))
                } else {
                    activity.showToast(activity, R.string.download_failed)
                }
            }

            else -> {
                if (success) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.download_successfully) + " CatEmoji",
                        Toast.LENGTH_SHORT
                    ).show()
                    SuccessActivityCat.scanMediaFile(activity, File(path!!))
                } else {
                    activity.showToast(activity, R.string.download_failed)
                }
            }
        }
    }
}
