/*
 * Binds string items, each passed to Glide as the load source, into image cards. A shimmer
 * placeholder shows while the image loads, and taps are reported through selectCallback.
 */
package app.valtevel

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBaseBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class ShimmerImageAdapter(
    layoutRes: Int,
    callbacks: MultiTypeDiffCallback
) : AbsBaseAdapter<String, CardImageBaseBinding, RecyclerView.ViewHolder>(layoutRes, callbacks) {

    /**
     * Receives the tapped item's string; while null, taps do nothing.
     */
    var selectCallback: ((String) -> Unit)? = null

    override fun bindItem(
        binding: CardImageBaseBinding,
        position: Int,
        data: String,
        holder: RecyclerView.ViewHolder
    ) {
        val cardBinding = binding as CardImageBaseBinding
        val root = cardBinding.root
        data as String
        root.setOnSingleClickListener { selectCallback?.invoke(data) }
        // A fresh drawable is made on each bind, so each card animates its own placeholder. Glide
        // decodes the image at 120 by 120 pixels.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(root).load(data)
            .override(120, 120)
            .placeholder(shimmerDrawable)
            .into(cardBinding.cardImageView)
    }
}
