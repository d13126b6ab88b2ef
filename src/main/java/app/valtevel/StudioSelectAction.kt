/*
 * Handles a selection by kind: 0 takes a studio position, marks it selected, shows that set's
 * emojis and resubmits the studio list. Any other kind takes an emoji string and opens the studio
 * with it.
 */
package app.valtevel

import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper

class StudioSelectAction(
    val activity: CatStudioActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be an Int here and a String below, or the cast throws.
                val position = p1 as Int
                (activity.studioAdapter.value as StudioAdapter).selectedIndex = position
                (activity.emojiAdapter.value as ShimmerImageAdapter).submitList(
                    (DataHelper.arrStudio[position]).arr
                )
                (activity.studioAdapter.value as StudioAdapter).submitList(
                    DataHelper.arrStudio
                )
            }

            else -> {
                val emoji = p1 as String
                CatStudioActivity.launchFor(activity, emoji)
            }
        }
    }

}
