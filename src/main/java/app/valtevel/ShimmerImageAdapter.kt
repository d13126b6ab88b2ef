package app.valtevel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.CardImageBaseBinding
import app.dispatch.ActionRunner
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class ShimmerImageAdapter(
    layoutRes: Int,
    callbacks: MultiTypeDiffCallback
) : AbsBaseAdapter(layoutRes, callbacks) {

    var selectCallback: StudioSelectAction? = null

    override fun bindItem(
        binding: ViewBinding,
        position: Int,
        data: Any?,
        holder: RecyclerView.ViewHolder
    ) {
        val cardBinding = binding as CardImageBaseBinding
        val root = cardBinding.root
        // Items must be Strings. The same value goes to the click action and to Glide.
        data as String
        root.setOnSingleClickListener(ActionRunner(9, this, data))
        // Each bind builds its own ShimmerDrawable, so rows never share one placeholder instance.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        // Glide decodes at 120×120 instead of full size, which keeps thumbnail memory small.
        Glide.with(root).load(data)
            .override(120, 120)
            .placeholder(shimmerDrawable)
            .into(cardBinding.cardImageView)
    }
}
