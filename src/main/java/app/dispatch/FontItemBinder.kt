package app.dispatch

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.databinding.CardTextBinding

import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.dpToPx
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActionDispatcher

class FontItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter(layoutId, diffCallback) {

    var listener: CustomizeActionDispatcher? = null
    var position = 0

    /**
     * item.color must be a valid font resource id; ResourcesCompat.getFont throws
     * Resources.NotFoundException for an unknown id.
     */
    override fun bindItem(binding: ViewBinding, position: Int, data: Any, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as CardTextBinding

        val item = data as SelectedModel

        val cardView = imageOnlyBinding.cardView
        // The click reports the position given at this bind, not the holder's current adapter
        // position.
        cardView.setOnSingleClickListener {
            listener?.onItemCLick(position)
        }
        val tv = imageOnlyBinding.textView
        val root = imageOnlyBinding.root
        // The model's color field holds the font resource id here
        tv.typeface = ResourcesCompat.getFont(root.context, item.color)
        if (item.isSelected) {
            cardView.cardElevation = 2.dpToPx(root.context)
            cardView.strokeWidth = 2.dpToPx(root.context).toInt()
        } else {
            // Zero dp is zero pixels, so the reset values are set without conversion.
            cardView.cardElevation = 0f
            cardView.strokeWidth = 0
        }
    }
}
