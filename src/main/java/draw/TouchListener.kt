package draw

import android.view.MotionEvent
import com.oc.creator.avatarmaker.custom.DrawView

/**
 * The action behind a DrawView icon, told of the touch that starts on the icon.
 */
interface TouchListener {
    fun removeSticker(drawView: DrawView, event: MotionEvent)
    fun onDrawViewTouch(stickerView: DrawView, event: MotionEvent)
    fun onDrawViewTouchUp(stickerView: DrawView, event: MotionEvent)
}
