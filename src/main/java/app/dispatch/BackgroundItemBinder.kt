/*
 * Binds a SelectedModel to a card row in an AbsBaseAdapter-based list. The container takes the
 * item's color, and only the first row shows its image view. A selected item gets a stroke and
 * elevation, while other items get zero. Taps on the container hand the bound position to
 * listener.
 */
package app.dispatch

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBinding

import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.dpToPx
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.SelectedModel

class BackgroundItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<SelectedModel, CardItemBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    /**
     * Set by the owning screen; while it is null, the safe call makes taps do nothing.
     */
    var listener: ((Int) -> Any?)? = null
    var position = 0

    override fun bindItem(binding: CardItemBinding, position: Int, data: SelectedModel, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as CardItemBinding

        val item = data as SelectedModel

        val imv = imageOnlyBinding.imageView
        val root = imageOnlyBinding.root
        val cardView = imageOnlyBinding.cardView
        val container = imageOnlyBinding.container

        container.setOnSingleClickListener {
            listener?.invoke(position)
        }

        container.setBackgroundColor(item.color)
        // Every bind runs one of the two branches, so a recycled view never keeps the first row's
        // visible image.
        if (position == 0) {
            imv.show()
        }else{
            imv.hide()
        }

        container.setBackgroundColor(item.color)
        // The else branch resets width and elevation to 0 for the same recycling reason, so a
        // reused card loses an earlier selected look.
        if (item.isSelected) {
            cardView.strokeWidth = 2.dpToPx(root.context).toInt()
            cardView.cardElevation = 2.dpToPx(root.context)
        } else {
            cardView.strokeWidth = 0.dpToPx(root.context).toInt()
            cardView.cardElevation = 0.dpToPx(root.context)
        }
    }
}
