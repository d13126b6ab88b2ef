package catmaker

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImagePairBinding
import app.dispatch.MultiTypeDiffCallback
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.ColorCatModel

/**
 * The cat maker's colour swatches (item_coler): each row paints its colour, the selected one shows
 * its mark. A tap selects the row, redraws the old and new rows, then runs selector.
 */
class ColorCatAdapter(
    layoutId: Int = R.layout.item_coler,
    diffCallback: MultiTypeDiffCallback = MultiTypeDiffCallback(9)
) : AbsBaseAdapter<ColorCatModel, ShapeImagePairBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var selectedPosition = 0
    var selector: (() -> Unit)? = null

    override fun bindItem(binding: ShapeImagePairBinding, position: Int, data: ColorCatModel, holder: RecyclerView.ViewHolder) {
        binding.primaryImage.setBackgroundColor(Color.parseColor(data.color))
        if (selectedPosition == position) binding.secondaryImage.show() else binding.secondaryImage.gone()
        binding.root.setOnSingleClickListener {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
            selector?.invoke()
        }
    }
}
