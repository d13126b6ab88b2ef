/*
 * Runs one no-argument action on MainActivity, picked by the action code given at construction.
 * Code 0 starts a background category fetch, and codes 1 and 2 open the version and settings
 * screens. Codes 3 and 4 switch between the home and template items by recoloring their text and
 * icons and showing a new fragment. The activity's launchCount records which one is shown (1 home,
 * 2 template), so a repeat tap does nothing. Any other code returns a new
 * InternetConnectionManager instead of Unit.
 */
package app.mainscreen

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.InternetConnectionManager
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.home.HomeFragment

class MainActivityAction(
    private val action: Int,
    private val activity: MainActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // The flag check stops a second fetch while one runs, and the empty check skips
                // fetching once categories exist. The flag is set before launching, so a quick
                // second call also returns early.
                if (!activity.isCategoriesLoading && DataHelper.arrCat.isEmpty()) {
                    activity.isCategoriesLoading = true
                    val owner = activity.lifecycleScope
                    // getData runs on the IO dispatcher inside the activity's lifecycleScope, so
                    // the fetch is cancelled when the activity is destroyed.
                    owner.launch(Dispatchers.IO) {
                        DataHelper.getData(activity, activity.apiRepository)
                    }
                }
                return Unit
            }

            1 -> {
                activity.goTo(VersionActivity::class.java)
                return Unit
            }

            2 -> {
                activity.goTo(SettingsActivity::class.java)
                return Unit
            }

            3 -> {
                // Example: with launchCount 2 it becomes 1, home turns pink, template turns silver
                // and a new HomeFragment is shown. With launchCount 1 nothing happens.
                if (activity.launchCount != 1) {
                    activity.launchCount = 1
                    val inner = activity.binding.item
                    (inner.tvHome as TextView).setTextColor(activity.getColor(R.color.baker_miller_pink))
                    (inner.imgHome as ImageView).imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.baker_miller_pink))
                    (inner.tvTemplate as TextView).setTextColor(activity.getColor(R.color.philippine_silver))
                    (inner.imgTemplate as ImageView).imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.philippine_silver))
                    activity.showFragment(HomeFragment())
                }
                return Unit
            }

            4 -> {
                // When adEnabled is false the template item is never shown. Instead the locale
                // from sharedPref is applied and a toast asks the user to connect to the internet.
                if (activity.adEnabled) {
                    if (activity.launchCount != 2) {
                        activity.launchCount = 2
                        val inner = activity.binding.item
                        (inner.tvTemplate as TextView).setTextColor(activity.getColor(R.color.baker_miller_pink))
                        (inner.imgTemplate as ImageView).imageTintList =
                            ColorStateList.valueOf(activity.getColor(R.color.baker_miller_pink))
                        (inner.tvHome as TextView).setTextColor(activity.getColor(R.color.philippine_silver))
                        (inner.imgHome as ImageView).imageTintList =
                            ColorStateList.valueOf(activity.getColor(R.color.philippine_silver))
                        activity.showFragment(TemplateFragment())
                    }
                } else {
                    LanguageUtils(activity.sharedPref).setLocale(activity.applicationContext)
                    activity.showToast(activity, R.string.please_connect_to_the_internet_to_use_this_function)
                }
                return Unit
            }

            else -> {
                // This is the only branch whose result is not Unit, so callers that use the result
                // must handle both types.
                return InternetConnectionManager(activity)
            }
        }
    }
}
