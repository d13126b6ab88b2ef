package stickerview

import android.view.MotionEvent
import com.cat.language.keyboard.wallpaper.custom.StickerView

/**
 * The action behind a StickerView icon (ForwardingSticker.nextListener), told of the touch that
 * starts on the icon.
 */
interface StickerListener {
    fun onStickerTouchDown(stickerView: StickerView, event: MotionEvent)
    fun onStickerTouchMove(stickerView: StickerView, event: MotionEvent)
    fun onStickerTouchUp(stickerView: StickerView, event: MotionEvent)
}
