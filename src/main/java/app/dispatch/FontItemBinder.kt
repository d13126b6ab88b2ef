/*
 * Binds SelectedModel entries as font sample cards. The text view takes the typeface named by the
 * item, and selected cards get elevation and a stroke. Taps on the card pass the bound position to
 * listener.
 */
package app.dispatch

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardTextBinding

import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.dpToPx
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel

class FontItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<SelectedModel, CardTextBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var listener: ((Int) -> Any?)? = null
    var position = 0

    override fun bindItem(binding: CardTextBinding, position: Int, data: SelectedModel, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as CardTextBinding

        val item = data as SelectedModel

        val cardView = imageOnlyBinding.cardView
        cardView.setOnSingleClickListener {
            // This refers to the bindItem parameter, not the field of the same name.
            listener?.invoke(position)
        }
        val tv = imageOnlyBinding.textView
        val root = imageOnlyBinding.root
        // The model's color field holds the font resource id here
        tv.typeface = ResourcesCompat.getFont(root.context, item.color)
        if (item.isSelected) {
            cardView.cardElevation = 2.dpToPx(root.context)
            cardView.strokeWidth = 2.dpToPx(root.context).toInt()
        } else {
            // Unselected cards are reset to raw zero values, which need no dp conversion.
            cardView.cardElevation = 0f
            cardView.strokeWidth = 0
        }
    }
}
