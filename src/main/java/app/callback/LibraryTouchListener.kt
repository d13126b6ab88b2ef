/*
 * Watches touches on a library RecyclerView and clears the selection when a finger lifts where no
 * row sits under the touch point.
 */
package app.callback

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity

class LibraryTouchListener(
    private val activity: LibraryActivity,
    private val kind: Int,
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_UP) {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child == null) {
                activity.resetSelection()
                // Returning true claims the event, so RecyclerView takes it away from its
                // children.
                return true
            }

        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
