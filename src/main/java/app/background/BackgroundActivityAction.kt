/*
 * Maps an integer id to one of four BackGroundActivity operations or to a new LoadingDialog, so
 * that one class can stand in for several no-argument callbacks. Ids 0 to 3 run a helper for its
 * side effects and return Unit. The exit helper gives the dialog's confirm action a holder that
 * points at the dialog. The data-asset helper shows the loading dialog and clears the layer
 * selection before it starts its work on the IO dispatcher.
 */
package app.background

import androidx.lifecycle.lifecycleScope
import app.dispatch.ActionRunner
import app.listeners.DelayedAction
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.utils.showSystemUI
import dialog.ExitDialog
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs the activity action selected by [action]; any other id creates the loading dialog. */
class BackgroundActivityAction(val activity: BackGroundActivity, val action: Int) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> activity.showExitDialog()
            1 -> activity.navigateBackToDataAsset()
            2 -> activity.restoreSystemUI()
            3 -> activity.navigateBackToNavTextSticker()
            else -> return activity.createLoadingDialog()
        }
        // Only ids 0 to 3 reach this point, so the caller gets Unit for them and a LoadingDialog
        // only through the else branch.
        return Unit
    }
}

fun (BackGroundActivity).showExitDialog() {
    // The holder is filled before it is passed to the runner, so the runner gets a holder that
    // already points at this dialog.
    val dialogRef = Ref.ObjectRef<ExitDialog>()
    val exitDialog = ExitDialog(this@showExitDialog, "exit")
    dialogRef.element = exitDialog
    exitDialog.onConfirm = ActionRunner(18, dialogRef, this@showExitDialog)
    exitDialog.show()
}

fun (BackGroundActivity).navigateBackToDataAsset() {
    hideKeyboard()
    // The loading dialog is shown and the layer selection is cleared on the calling thread before
    // the IO coroutine is launched.
    loadingDialog.show()
    // Clearing the selection and then invalidating makes the canvas redraw without a selected
    // layer.
    binding.drawView.selectedLayer = null
    binding.drawView.invalidate()
    // The loading work is a precompiled suspend block run on the IO dispatcher.
    lifecycleScope.launch(
        Dispatchers.IO,
        block = LoadBackgroundCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit
    )
}

fun (BackGroundActivity).restoreSystemUI() {
    showSystemUI()
    showSystemUI()
    hideKeyboard()
    // The follow-up action is posted on layoutMain's queue to run 300 ms later, not at once.
    binding.layoutMain.postDelayed(DelayedAction(this, 11), 300L)
}

fun (BackGroundActivity).navigateBackToNavTextSticker() {
    // Ending text focus and clearing the selected layer leave the canvas with nothing in edit.
    viewModel.setIsFocusEditText(false)
    binding.drawView.selectedLayer = null
    binding.drawView.invalidate()
}

fun (BackGroundActivity).createLoadingDialog(): LoadingDialog {
    return LoadingDialog(this)
}
