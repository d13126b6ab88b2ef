/*
 * A list adapter shows each SelectedModel's image, loading its path with Glide behind a shimmer
 * placeholder. A single click on the image passes the item's path, or an empty string when null,
 * to onPick.
 */
package app.dispatch

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable
import app.databinding.ImageViewBaseBinding

class SelectedImageItem(layoutRes: Int, diff: MultiTypeDiffCallback) : AbsBaseAdapter<SelectedModel, ImageViewBaseBinding, RecyclerView.ViewHolder>(layoutRes, diff) {
    /**
     * If this stays null, taps do nothing; it is read at click time, so assigning it after binding
     * still takes effect.
     */
    var onPick: ((String) -> Any?)? = null

    override fun bindItem(binding: ImageViewBaseBinding, position: Int, item: SelectedModel, holder: RecyclerView.ViewHolder) {
        val itemBinding = binding as ImageViewBaseBinding
        val model = item as SelectedModel
        val imv = itemBinding.imageView
        imv.setOnSingleClickListener { onPick?.invoke(model.path.orEmpty()) }
        Glide.with(itemBinding.root).load(model.path)
            .placeholder(ShimmerDrawable().apply { setShimmer(shimmer) }).into(imv)
    }
}
