/*
 * Drawable sticker that is also a StickerListener and passes each touch down, move and up event on
 * to nextListener; while nextListener is null, events are dropped.
 */
package app.sticker

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.cat.language.keyboard.wallpaper.custom.StickerView
import stickerview.StickerListener

/**
 * A null drawable throws at construction because of the non-null assertion.
 */
class ForwardingSticker(drawable: Drawable?, val layer: Int):
    DrawableSticker(drawable!!, "Dunno"), StickerListener {

    var nextListener: StickerListener? = null
    val handleSize = 35f
    var offsetX = 0f
    var offsetY = 0f

    override fun onStickerTouchDown(stickerView: StickerView, motionEvent: MotionEvent) {
        nextListener?.onStickerTouchDown(stickerView, motionEvent)
    }

    override fun onStickerTouchMove(stickerView: StickerView, motionEvent: MotionEvent) {
        nextListener?.onStickerTouchMove(stickerView, motionEvent)
    }

    override fun onStickerTouchUp(stickerView: StickerView, motionEvent: MotionEvent) {
        nextListener?.onStickerTouchUp(stickerView, motionEvent)
    }

}
