/*
 * Keeps CustomizeActivity in step with its sticker view: after an add, delete, replace or touch it
 * refreshes the layer adapter's list or selected row, and after an add or delete it enables or
 * disables the activity's buttons by whether any sticker remains. Deletions also maintain
 * stickerKeyboards and textKeyboard, two lists kept at equal length where index i of one matches
 * index i of the other, and the single textKeyboardSticker built from them. Several listener
 * events and the undo and redo hooks have empty bodies.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.util.Log
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import app.sticker.Sticker
import app.sticker.StickerListener

class CustomizeStickerListener(
    private val activity: CustomizeActivity
) : StickerListener {
    override fun onAdded(sticker: Sticker) {
        // The new sticker is taken as the last one, so with three stickers row 2 gets selected and
        // scrolled to.
        val stickers = activity.binding.stickerView.stickers as ArrayList<Sticker>
        activity.layerAdapter.run {
            setSelected(stickers.size - 1)
            submitList(stickers)
        }
        // Posted to run on a later pass of the UI thread rather than inside this callback.
        activity.binding.stickerList.post {
            activity.binding.stickerList.scrollToPosition(stickers.size - 1)
        }
        activity.layerAdapter.notifyDataSetChanged()

        if (stickers.size > 0) {
            activity.enableButton()
        } else {
            activity.disableButton()
        }
    }

    override fun onClicked(sticker: Sticker) {

    }

    override fun onDeleted(sticker: Sticker) {
        // A deleted keyboard sticker also drops the textKeyboard entry at the same index; a
        // failure there is logged instead of thrown.
        if (activity.stickerKeyboards.size > 0) {
            if (activity.stickerKeyboards.contains(sticker)) {
                val i = activity.stickerKeyboards.indexOf(sticker)
                if (i >= 0) {
                    activity.stickerKeyboards.remove(sticker)
                    val e = tryBlock { activity.textKeyboard.removeAt(i) }
                    if (e != null) {
                        Log.i(activity.TAG, "Exception: " + e.message)
                    }
                    // While a character remains the combined keyboard sticker is rebuilt;
                    // otherwise it is removed and its reference cleared.
                    if (activity.getIndexLastCharacter() != -1) {
                        activity.addTextKeyboardToStickerView()
                    } else {
                        activity.binding.stickerView.remove(activity.textKeyboardSticker)
                        activity.textKeyboardSticker = null
                    }
                }
            }
        }

        // Deleting the combined sticker also hides the locked keyboard stickers, clearing
        // handlingSticker when it points at one so the view keeps no removed sticker selected.
        if (sticker == activity.textKeyboardSticker) {
            if (activity.stickerKeyboards.isNotEmpty()) {
                // Remove the locked keyboard stickers still shown in the sticker view
                val stickerView = activity.binding.stickerView
                val shownStickers = stickerView.stickers
                val keyboards = activity.stickerKeyboards
                for (index in 0 until keyboards.size) {
                    if (shownStickers.contains(keyboards[index]) && keyboards[index].isLocked) {
                        shownStickers.remove(keyboards[index])
                        if (stickerView.handlingSticker == keyboards[index]) {
                            stickerView.handlingSticker = null
                        }
                        stickerView.invalidate()
                    }
                }
                activity.clearTextKeyboard()
                activity.binding.stickerView.remove(activity.textKeyboardSticker)
                activity.textKeyboardSticker = null
            }
        }
        // Drop references to deleted special stickers so later code does not treat them as still
        // present.
        if (sticker == activity.tagSticker) {
            activity.tagSticker = null
        }
        if (sticker == activity.textAddedSticker) {
            activity.textAddedSticker = null
        }
        if (activity.binding.stickerView.stickers.isNotEmpty()) {
            activity.enableButton()
        } else {
            activity.disableButton()
        }
        activity.layerAdapter.run {
            submitList(activity.binding.stickerView.stickers)
            notifyDataSetChanged()
        }
    }

    override fun onDragFinished(sticker: Sticker) {

    }

    override fun onDoubleTapped(sticker: Sticker) {

    }

    override fun onFlipped(sticker: Sticker) {

    }

    override fun onHideOptionIcon() {

    }

    override fun onReplace(sticker: Sticker) {
        val stickers = arrayListOf<Sticker>().apply {
            clear()
            addAll(activity.binding.stickerView.stickers)
        }
        // The loop returns from onReplace at the first match; no match leaves the selection
        // unchanged.
        activity.binding.stickerView.stickers.forEachIndexed { i, _ ->
            if (stickers[i] == sticker) {
                activity.layerAdapter.run {
                    setSelected(i)
                    activity.layerAdapter.notifyDataSetChanged()
                }
                return
            }
        }
    }

    override fun onTouchedDown(sticker: Sticker) {
        // Rows are matched against the adapter's current list, not the sticker view, so the
        // selected index follows what the layer list shows.
        activity.handleLayoutStickerClick(false)
        val stickers = arrayListOf<Sticker>().apply {
            clear()
            addAll(activity.layerAdapter.currentList)
        }
        stickers.forEachIndexed { i, _ ->
            if (stickers[i] == sticker) {
                activity.layerAdapter.run {
                    setSelected(i)
                    notifyDataSetChanged()
                }
                return
            }
        }
    }

    override fun onZoomFinished(sticker: Sticker) {

    }

    fun onRedoAll() {

    }

    fun onUndoDelete(stickers: List<Sticker>) {

    }

    fun onUndoDeleteAll() {

    }

    fun onUndoUpdate(stickers: List<Sticker>) {

    }
}
