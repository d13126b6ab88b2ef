/*
 * Receives a success flag and a path, and passes the file to scanMediaFile only when the flag is
 * true. Every kind behaves the same.
 */
package app.callback

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.scanMediaFile
import java.io.File

class MediaScanCallback(
    private val activity: LibraryActivity,
    private val kind: Int,
) : (Boolean, String) -> Unit {

    override fun invoke(state: Boolean, path: String) {
        when (kind) {
            0, 1 -> {
                if (state) {
                    activity.applicationContext.scanMediaFile(File(path))
                }
            }

            else -> if (state) activity.applicationContext.scanMediaFile(File(path))
        }
    }

}
