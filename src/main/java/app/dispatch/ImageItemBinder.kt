/*
 * Binds SelectedModel entries as image-only rows. Each row loads item.path with Glide behind its
 * own shimmer placeholder, and no selection state is drawn. A tap on the image passes the bound
 * position to listener.
 */
package app.dispatch

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageOnlyBinding

import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class ImageItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<SelectedModel, ImageOnlyBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var listener: ((Int) -> Any?)? = null

    override fun bindItem(binding: ImageOnlyBinding, position: Int, data: SelectedModel, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as ImageOnlyBinding

        val item = data as SelectedModel

        val imv = imageOnlyBinding.imageView


        // The lambda captures the position of this bind, and a tap does nothing until listener is
        // set.
        imv.setOnSingleClickListener {
            listener?.invoke(position)
        }

        // Glide shows this drawable until the load finishes, and it first clears the earlier
        // request on the reused image view.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(imageOnlyBinding.root)
            .load(item.path)
            .placeholder(shimmerDrawable)
            .into(imv)
    }
}
