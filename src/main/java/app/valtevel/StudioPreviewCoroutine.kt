/*
 * Opens the studio on the first emoji of the first studio set and waits five seconds. Then, on the
 * main thread, it clears the drawing, hides the title and default image, and dismisses the loading
 * dialog held in the shared ref.
 */
package app.valtevel

import android.app.Dialog
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StudioPreviewCoroutine(
    private val activity: CatStudioActivity,
    private val dialog: Ref.ObjectRef<Dialog>
) {

    suspend fun run() {
        val firstEmoji = (DataHelper.arrStudio[0]).arr[0]
        CatStudioActivity.launchFor(activity, firstEmoji)
        delay(5000L)

        withContext(Dispatchers.Main) {
            with(activity.binding) {
                drawView.draws.clear()
                drawView.selectedLayer = null
                drawView.invalidate()
                if (drawView.draws.isEmpty()) titleText.gone()
                (dialog.element as LoadingDialog).dismiss()
                defaultImage.gone()
            }
        }
    }
}
