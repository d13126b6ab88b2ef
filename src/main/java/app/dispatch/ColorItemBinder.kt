/*
 * Binds SelectedModel entries as color swatch cards. Row 0 shows an add-color drawable, and other
 * rows fill the image view with the item's color. The selection flag picks stroke width, stroke
 * color and elevation. Taps on the card pass the bound position to listener.
 */
package app.dispatch

import android.graphics.Color

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBinding

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.utils.dpToPx

class ColorItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<SelectedModel, CardItemBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var listener: ((Int) -> Any?)? = null
    var position = 0
    /**
     * Delegating to a property reference makes selectedPosition an alias, so reading or writing it
     * reads or writes position itself.
     */
    var selectedPosition by ::position

    override fun bindItem(binding: CardItemBinding, position: Int, data: SelectedModel, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as CardItemBinding

        val item = data as SelectedModel

        val imv = imageOnlyBinding.imageView
        val container = imageOnlyBinding.root
        val cardView = imageOnlyBinding.cardView

        cardView.setOnSingleClickListener {
            // This is the bindItem parameter, which shadows the field of the same name, so the
            // callback gets the adapter position of this bind.
            listener?.invoke(position)
        }


        // The first position shows the "add color" button
        if (position == 0) {
            imv.setBackgroundResource(R.drawable.imv_add_color)
        } else {
            imv.setBackgroundColor(item.color)
        }

        // Both branches set all three card properties, so a recycled card never keeps another
        // row's selected stroke.
        if (item.isSelected) {
            cardView.strokeWidth = 2f.dpToPx(container.context).toInt()
            cardView.strokeColor = Color.parseColor("#FC95BA")
            cardView.cardElevation = 4f.dpToPx(container.context)
        } else {
            cardView.strokeWidth = 1f.dpToPx(container.context).toInt()
            cardView.strokeColor = Color.parseColor("#FFFFFF")
            cardView.cardElevation = 0f.dpToPx(container.context)
        }
    }
}
