package sticker

import app.sticker.Sticker

/**
 * Told by StickerView what happens to its stickers. Only onHideOptionIcon must be given; the
 * others default to doing nothing.
 */
interface OnStickerOperationListener {
    fun onAdded(sticker: Sticker) {}
    fun onClicked(sticker: Sticker) {}
    fun onDeleted(sticker: Sticker) {}
    fun onDragFinished(sticker: Sticker) {}
    fun onDoubleTapped(sticker: Sticker) {}
    fun onFlipped(sticker: Sticker) {}
    fun onReplace(sticker: Sticker) {}
    fun onTouchedDown(sticker: Sticker) {}
    fun onZoomFinished(sticker: Sticker) {}

    // The selection was cleared, so the selection handles are gone.
    fun onHideOptionIcon()
}
