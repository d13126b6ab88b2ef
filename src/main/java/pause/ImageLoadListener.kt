package pause

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity

class ImageLoadListener(val activity: PauseOcActivity) :
    RequestListener<Drawable> {
    /** The frame this load shows: part, colour and option as the loop stood when it began. */
    private val frame = Triple(activity.bodyPartIndex, activity.pathIndex, activity.itemIndex)

    /**
     * After a failed load the next frame is requested at once rather than after delayMillis.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        activity.advanceFrame()
        activity.handler.post(activity.hideRunnable)
        return false
    }

    /**
     * After a successful load the next hideRunnable waits delayMillis.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The frame is on screen now; the indices move on to the next one below.
        activity.shownFrame = frame
        activity.advanceFrame()
        activity.handler.postDelayed(activity.hideRunnable, activity.delayMillis)
        return false
    }
}
