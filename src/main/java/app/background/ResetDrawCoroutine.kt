/*
 * Resets the editor in two steps. showLoadingAndReset shows the loading dialog on the caller's
 * thread and runs resetDrawAfterLoad on the IO dispatcher. That function reloads the view model
 * defaults, then moves to the main thread to clear the drawing and refresh the lists, and
 * refreshLists dismisses the dialog.
 */
package app.background

import app.databinding.EditorBinding
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackGroundActivity.resetDrawAfterLoad(binding: EditorBinding) {
    viewModel.loadDataDefault(this)
    viewModel.resetDraw()
    withContext(Dispatchers.Main) {
        binding.drawView.draws.clear()
        binding.drawView.selectedLayer = null
        binding.drawView.invalidate()
        loadImageFromPath(viewModel.pathDefault)
        refreshLists()
    }
}

suspend fun BackGroundActivity.showLoadingAndReset(binding: EditorBinding) {
    // The dialog is shown before the switch to IO, so this must be called from the main thread, as
    // the lifecycleScope launch in BackGroundClickAction does.
    loadingDialog.show()
    withContext(Dispatchers.IO) {
        resetDrawAfterLoad(binding)
    }
}
