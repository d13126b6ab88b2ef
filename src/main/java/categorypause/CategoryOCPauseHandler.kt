package categorypause

import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity

/** The Pause OC cat list's toolbar: kind 0 is back. */
class CategoryOCPauseHandler(val activity: CategoryOCPauseActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
