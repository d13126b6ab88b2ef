package categorypause

import android.content.Intent
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity

/**
 * Opens the Pause OC game on the tapped cat (`data` = its index in DataHelper.arrCat), after the
 * interstitial step. Kind 0 is an online cat (the caller has checked the connection), kind 1 an
 * offline one.
 */
class CategoryPauseClickAction(val activity: CategoryOCPauseActivity, val position: Int, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, PauseOcActivity::class.java).putExtra("data", position))
    }
}
