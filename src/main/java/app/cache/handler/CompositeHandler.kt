package app.cache.handler

import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import drawing.DrawElement
import drawing.DrawEntry
import studio.DrawListener

/**
 * Behaviour depends on which interface method is called, and each method casts target to the type
 * it expects. The constructor and type must match the method in use, or the cast throws
 * ClassCastException. Its other interfaces and constructors (resource, ad view, insets, loader,
 * fetcher, menu, cue, flow, call, touch, reward, instance and response cases) held library
 * internals that no caller selects and are left out; the studio's draw listener stays.
 */
class CompositeHandler : DrawListener {
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onDrawStarted(draw: DrawElement) {

    }

    override fun onDrawAdded(draw: DrawElement) {
        val activity = target as CatStudioActivity
        activity.viewModel
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawEnded(draw: DrawElement) {

    }

    override fun onDrawSelected(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    override fun onDrawDeselected(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    override fun onDrawRemoved(draw: DrawElement) {
        val activity = target as CatStudioActivity
        // Every entry equal to the removed draw is dropped, not just the first.
        activity.viewModel.draws.removeIf { it == draw }
        activity.viewModel.setIsFocusEditText(false)
        // The save button is hidden once the view itself holds no draws.
        if (activity.binding.drawView.draws.isEmpty()) {
            activity.binding.titleText.gone()
        }
    }

    override fun onDrawChanged(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    override fun onDrawAppended(draw: DrawEntry) {
        val activity = target as CatStudioActivity
        activity.binding.titleText.show()
        activity.viewModel
        activity.viewModel.draws.add(draw)
        activity.viewModel.setIsFocusEditText(false)
    }
}
