package draw

import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import drawing.DrawElement
import drawing.DrawEntry
import studio.DrawListener

/**
 * The background designer's DrawView listener: keeps the view model's list of layers and its
 * current layer in step with the canvas, and ends text focus on any canvas action.
 */
class DrawViewListener(private val activity: BackGroundActivity) : DrawListener {
    override fun onDrawStarted(draw: DrawElement) {
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawAdded(draw: DrawElement) {
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawEnded(draw: DrawElement) {
    }

    override fun onDrawSelected(draw: DrawElement) {
        activity.viewModel.updateCurrentCurrentDraw(draw)
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawDeselected(draw: DrawElement) {
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawRemoved(draw: DrawElement) {
        activity.viewModel.deleteDrawView(draw)
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawChanged(draw: DrawElement) {
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawAppended(draw: DrawEntry) {
        activity.viewModel.addDrawView(draw)
    }
}
