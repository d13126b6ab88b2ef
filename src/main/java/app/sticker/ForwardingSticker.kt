package app.sticker

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.cat.language.keyboard.wallpaper.custom.StickerView

/**
 * A null drawable throws here. Touch events go only to nextListener.
 */
class ForwardingSticker(drawable: Drawable?, val layer: Int):
    DrawableSticker(drawable!!, "Dunno"), StickerTouchListener {

    var nextListener: StickerTouchListener? = null
    val handleSize = 35f
    var offsetX = 0f
    var offsetY = 0f

    /**
     * Does nothing when nextListener is null.
     */
    override fun onTouchDown(stickerView: StickerView?, motionEvent: MotionEvent?) {
        nextListener?.onTouchDown(stickerView, motionEvent)
    }

    override fun onTouchMove(stickerView: StickerView?, motionEvent: MotionEvent?) {
        nextListener?.onTouchMove(stickerView, motionEvent)
    }

    override fun onTouchUp(stickerView: StickerView?, motionEvent: MotionEvent?) {
        nextListener?.onTouchUp(stickerView, motionEvent)
    }

}
