package pause

import b6.y_2

import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity

import q6.f_2
import r6.d_2

class ImageLoadListener(val activity: PauseOcActivity) :
    f_2 {
    /**
     * After a failed load the next frame is requested at once rather than after delayMillis.
     */
    override fun a(exception: y_2?, target: d_2) {
        activity.advanceFrame()
        activity.handler.post(activity.hideRunnable)
    }

    /**
     * After a successful load the next hideRunnable waits delayMillis.
     */
    override fun b(resource: Any?, model: Any, target: d_2, dataSource: Int) {
        activity.advanceFrame()
        activity.handler.postDelayed(activity.hideRunnable, activity.delayMillis)
    }
}
