/*
 * Switches the library screen between its four tabs. The chosen tab's button gets bg_btn and white
 * text, the other three get bg_btn_un and the #FC95BA text colour, and only the matching
 * RecyclerView stays visible. The activity's currentTab records the active tab, and the selection
 * is reset on every real switch.
 */
package app.callback

import android.graphics.Color
import app.databinding.MyCatScreenBase
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity

class TabSelectAction(
    private val activity: LibraryActivity,
    private val binding: MyCatScreenBase,
    private val tab: Int,
) : () -> Unit {

    override fun invoke() {
        // Tab 0 maps to rcvMyCat, 1 to rcvMyEmojiCat and 2 to rcvMyDesign. Any other value,
        // including negatives, maps to tab 3 and rcvMyDIY.
        when (tab) {
            0 -> {
                // The guard makes a tap on the active tab do nothing, so the styling is not redone
                // and resetSelection is not called.
                if (activity.currentTab != 0) {
                    activity.currentTab = 0
                    binding.btnMyCat.setBackgroundResource(R.drawable.bg_btn)
                    binding.btnMyEmojiCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDesign.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDIY.setBackgroundResource(R.drawable.bg_btn_un)

                    // Color.parseColor accepts #RRGGBB, so #ffffff is opaque white; the three
                    // inactive buttons share one colour.
                    binding.btnMyCat.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnMyEmojiCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDesign.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDIY.setTextColor(Color.parseColor("#FC95BA"))

                    // Exactly one of the four lists is left visible.
                    binding.rcvMyCat.show()
                    binding.rcvMyEmojiCat.hide()
                    binding.rcvMyDesign.hide()
                    binding.rcvMyDIY.hide()
                    // resetSelection runs last, after currentTab and the list visibility have
                    // changed.
                    activity.resetSelection()
                }
            }

            1 -> {
                // The emoji tab follows the same pattern: only btnMyEmojiCat is styled as active
                // and only rcvMyEmojiCat is shown.
                if (activity.currentTab != 1) {
                    activity.currentTab = 1
                    binding.btnMyCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyEmojiCat.setBackgroundResource(R.drawable.bg_btn)
                    binding.btnMyDesign.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDIY.setBackgroundResource(R.drawable.bg_btn_un)

                    binding.btnMyCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyEmojiCat.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnMyDesign.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDIY.setTextColor(Color.parseColor("#FC95BA"))

                    binding.rcvMyCat.hide()
                    binding.rcvMyEmojiCat.show()
                    binding.rcvMyDesign.hide()
                    binding.rcvMyDIY.hide()
                    activity.resetSelection()
                }
            }

            2 -> {
                // On the design tab, btnMyDesign gets the active style and rcvMyDesign is the only
                // visible list.
                if (activity.currentTab != 2) {
                    activity.currentTab = 2
                    binding.btnMyCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyEmojiCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDesign.setBackgroundResource(R.drawable.bg_btn)
                    binding.btnMyDIY.setBackgroundResource(R.drawable.bg_btn_un)

                    binding.btnMyCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyEmojiCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDesign.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnMyDIY.setTextColor(Color.parseColor("#FC95BA"))

                    binding.rcvMyCat.hide()
                    binding.rcvMyEmojiCat.hide()
                    binding.rcvMyDesign.show()
                    binding.rcvMyDIY.hide()
                    activity.resetSelection()
                }
            }

            else -> {
                // currentTab is set to 3 rather than to tab. An out-of-range value therefore lands
                // on a known tab, and repeating it does nothing.
                if (activity.currentTab != 3) {
                    activity.currentTab = 3
                    binding.btnMyCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyEmojiCat.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDesign.setBackgroundResource(R.drawable.bg_btn_un)
                    binding.btnMyDIY.setBackgroundResource(R.drawable.bg_btn)

                    binding.btnMyCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyEmojiCat.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDesign.setTextColor(Color.parseColor("#FC95BA"))
                    binding.btnMyDIY.setTextColor(Color.parseColor("#ffffff"))

                    binding.rcvMyCat.hide()
                    binding.rcvMyEmojiCat.hide()
                    binding.rcvMyDesign.hide()
                    binding.rcvMyDIY.show()
                    activity.resetSelection()
                }
            }
        }
    }

}
