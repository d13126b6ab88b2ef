/*
 * Reacts to ViewPager2 page changes for IntroActivity. With type 0 it switches the visibility of
 * the title, the next button and the frame between page 0 and page 1, and leaves them unchanged on
 * any other page. With any other type it writes the selected position back into the pager's
 * currentItem.
 */
package app.ui.intro

import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import androidx.viewpager2.widget.ViewPager2

class IntroPageChangeCallback(val activity: IntroActivity, val type :Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when(type){
            0-> {
                // Page 0 shows only the next button. Page 1 hides it and shows the title and the
                // frame in its place.
                if (position == 0) {
                    activity.binding.titleText.hide()
                    activity.binding.nextButton.show()
                    activity.binding.frameLayout.gone()
                }
                if (position == 1) {
                    activity.binding.titleText.show()
                    activity.binding.nextButton.gone()
                    activity.binding.frameLayout.show()
                }
            }
            else -> {
                activity.binding.viewPager.currentItem = position
            }
        }

    }
}
