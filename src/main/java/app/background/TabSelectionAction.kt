/*
 * Turns a tab position into a no-argument function that switches an ImageColorTabBase between its
 * colour list and its image list. Position 0 shows the colour list. Any other position, negative
 * ones included, shows the image list. The two buttons trade the selected background and white
 * text for the unselected background and the other text colour.
 */
package app.background

import android.graphics.Color
import app.databinding.ImageColorTabBase
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show

/** Switches the tab layout to the tab selected by [action]. */
class TabSelectionAction(val binding: ImageColorTabBase, val action: Int) : () -> Any {

    override fun invoke(): Any {
        binding.openPickImageTabBasedOnPosition(action)
        return Unit
    }
}

fun (ImageColorTabBase).openPickImageTabBasedOnPosition(position: Int) {
    if (position == 0) {
        rcvColor.show()
        rcvImage.hide()
        // The shown button takes white text and the select background, while the other button
        // takes the unselected pair; the else branch mirrors this.
        btnColor.setTextColor(Color.parseColor("#ffffff"))
        btnColor.setBackgroundResource(R.drawable.bg_btn_select)
        btnImage.setTextColor(Color.parseColor("#FC95BA"))
        btnImage.setBackgroundResource(R.drawable.bg_btn_unselect)
    } else {
        rcvImage.show()
        rcvColor.hide()
        btnImage.setTextColor(Color.parseColor("#ffffff"))
        btnImage.setBackgroundResource(R.drawable.bg_btn_select)
        btnColor.setTextColor(Color.parseColor("#FC95BA"))
        btnColor.setBackgroundResource(R.drawable.bg_btn_unselect)
    }
}
