/*
 * Binds body-part rows for a RecyclerView. Each row loads its icon through Glide behind a shimmer
 * placeholder, and its background is highlighted or plain depending on whether the row matches
 * selectedPosition. Taps only forward the row position to partSelectHandler. The adapter never
 * changes selectedPosition itself, so the highlight moves only when outside code sets it and
 * rebinds.
 */
package app.zenlevel

import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.utils.getShimmer
import com.facebook.shimmer.ShimmerDrawable
import app.databinding.ImageLayoutBaseBinding

class BodyPartAdapter(
    layoutId: Int = R.layout.item_navigation,
    diffCallback : MultiTypeDiffCallback = MultiTypeDiffCallback(10)
) : AbsBaseAdapter<BodyPartModel, ImageLayoutBaseBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var selectedPosition = 0
    /**
     * selectedIndex is a delegated alias, so reading or writing it reads or writes
     * selectedPosition.
     */
    var selectedIndex by ::selectedPosition
    /**
     * Must be assigned before the first tap, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partSelectHandler : (Int) -> Any?

    override fun bindItem(binding: ImageLayoutBaseBinding, position: Int, data : BodyPartModel, holder: RecyclerView.ViewHolder) {
        binding.apply{
            val parent = rootLayout
            val shimmer = ShimmerDrawable()
            shimmer.setShimmer(getShimmer())
            val itemBinding = root
            Glide.with(itemBinding)
                .load(data.icon)
                .placeholder(shimmer)
                .into(imageView)
            if (selectedPosition == position){
                parent.setBackgroundResource(R.drawable.bg_item_nav)
            }else{
                parent.setBackgroundResource(R.drawable.bg_item_nav_unchoose)
            }
            itemBinding.setOnSingleClickListener {
                partSelectHandler(position)
            }
        }
    }
}
