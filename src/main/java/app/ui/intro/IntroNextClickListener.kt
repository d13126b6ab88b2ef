/*
 * Handles the intro's next button by either moving the activity's ViewPager forward one page or,
 * on page 2, ending the intro. It reads and writes the activity's sharedPref and binding, so the
 * activity must have both ready before a click arrives. The else branch repeats the type 0 steps,
 * so the current result does not depend on type.
 */
package app.ui.intro

import android.view.View
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity

class IntroNextClickListener(val activity: IntroActivity, val type :Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0-> {
                val item = activity.binding.viewPager.currentItem
                // Page index 2 is treated as the last page: for example, a click on page 1 moves
                // to page 2, and a click on page 2 leaves the intro.
                if (activity.binding.viewPager.currentItem == 2) {
                    // The intro is marked as seen before navigating. Then the permission flag
                    // picks the next screen: MainActivity if it is set, otherwise
                    // PermissionActivity.
                    activity.sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_INTRO", true)
                    if (activity.sharedPref.getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION"))
                        activity.goTo(MainActivity::class.java)
                    else
                        activity.goTo(PermissionActivity::class.java)

                    // finish removes the intro from the back stack, so pressing back from the next
                    // screen does not return here.
                    activity.finish()
                }else{
                    activity.binding.viewPager.currentItem = item + 1
                }
            }
            else ->{

                val item = activity.binding.viewPager.currentItem
                if (activity.binding.viewPager.currentItem == 2) {
                    activity.sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_INTRO", true)
                    if (activity.sharedPref.getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION"))
                        activity.goTo(MainActivity::class.java)
                    else
                        activity.goTo(PermissionActivity::class.java)

                    activity.finish()
                }else{
                    activity.binding.viewPager.currentItem = item + 1
                }
            }
        }

    }
}
