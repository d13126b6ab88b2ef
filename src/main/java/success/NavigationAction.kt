/*
 * Runs a navigation step handed over through showInter. Code 0 finishes the activity, code 1
 * starts MainActivity, and any other code calls goTo for LibraryActivity with the
 * from_successfully tag.
 */
package success

import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.newIntent

class NavigationAction(private val activity: SuccessActivityCat, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.startActivity(newIntent(activity, MainActivity::class.java))
            }

            else -> {
                activity.goTo(LibraryActivity::class.java, "from_successfully")
            }
        }
    }
}
