package category

import android.content.Intent
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity

/**
 * Opens the cat maker on the tapped cat (`data` = its index in DataHelper.arrCat), after the
 * interstitial step. Kind 0 is an online cat (the caller has checked the connection), kind 1 an
 * offline one. Opened from the background designer (`bg`), the list hands the flag on and closes,
 * so the maker returns there.
 */
class CategoryClickAction(val activity: CategoryActivity, val position: Int, val kind: Int) : () -> Unit {
    override fun invoke() {
        val fromBackground = activity.intent.getBooleanExtra("bg", false)
        activity.startActivity(
            Intent(activity, ZenleVelActivity::class.java)
                .putExtra("data", position)
                .putExtra("bg", fromBackground)
        )
        if (fromBackground) activity.finish()
    }
}
