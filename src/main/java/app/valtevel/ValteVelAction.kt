/*
 * Dispatches by iid: 0 shows an interstitial, 1 saves the drawing as an image, 2 calls
 * onOptionClick, and any other value finishes the activity.
 */
package app.valtevel

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.zenlevel.SaveResultHandler
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.showInter
import com.cat.language.keyboard.wallpaper.utils.viewToBitmap
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ValteVelAction(
    val activity: CatStudioActivity,
    val iid: Int
) : () -> Unit {
    override fun invoke() {
        when (iid) {
            // Passes an action with iid 3, which falls to the else branch, so running it finishes
            // the activity.
            0 -> activity.showInter(ValteVelAction(activity, 3))

            1 -> {
                // The dialog sits in a ref so that SaveResultHandler, given the same ref, can
                // reach it after the save.
                val dialog = Ref.ObjectRef<Dialog>()
                val loadingDialog = LoadingDialog(activity)
                dialog.element = loadingDialog
                loadingDialog.show()
                // Clears the selection and requests a redraw before the delayed capture.
                activity.binding.drawView.selectedLayer = null
                activity.binding.drawView.invalidate()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(500)
                    // The save runs in its own scope with a new Job, so it is not cancelled when
                    // the activity's lifecycleScope ends.
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        saveBitmap(
                            activity,
                            viewToBitmap(activity.binding.drawView),
                            "",
                            Constant.MYEMOJICAT,
                            true,
                            SaveResultHandler(activity, dialog, 1)
                        )
                    }
                }
            }

            2 -> activity.onOptionClick()

            else -> activity.finish()
        }
    }

}
