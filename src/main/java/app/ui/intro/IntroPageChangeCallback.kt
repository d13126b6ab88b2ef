package app.ui.intro

import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import pager.PageChangeCallback

class IntroPageChangeCallback(val activity: IntroActivity, val type :Int) : PageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when(type){
            // Only pages 0 and 1 change visibility. Any other page keeps the state set previously.
            0-> {
                if (position == 0) {
                    activity.binding.btnNext.hide()
                    activity.binding.tvNext.show()
                    activity.binding.nativeAds.gone()
                }
                if (position == 1) {
                    activity.binding.btnNext.show()
                    activity.binding.tvNext.gone()
                    activity.binding.nativeAds.show()
                }
            }
            else -> {
                // Other types just keep the pager on the selected page.
                activity.binding.viewPager.currentItem = position
            }
        }

    }
}
