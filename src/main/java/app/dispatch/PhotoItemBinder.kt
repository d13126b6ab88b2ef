/*
 * Binds SelectedModel entries as photo cards. Row 0 shows the add-image layout with the picture
 * gone, and other rows show the picture. Every row, row 0 included, still loads item.path through
 * Glide behind a shimmer placeholder. The selection flag picks stroke width, stroke color and
 * elevation, and taps on the card pass the bound position to listener.
 */
package app.dispatch

import android.graphics.Color

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardImageBaseBinding2

import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.utils.dpToPx
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class PhotoItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<SelectedModel, CardImageBaseBinding2, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var listener: ((Int) -> Any?)? = null
    var position = 0
    /**
     * Delegating to a property reference makes selectedPosition an alias, so both names read and
     * write one value.
     */
    var selectedPosition by ::position

    override fun bindItem(binding: CardImageBaseBinding2, position: Int, data: SelectedModel, holder: RecyclerView.ViewHolder) {
        val imageOnlyBinding = binding as CardImageBaseBinding2

        val item = data as SelectedModel

        val containerLayout = imageOnlyBinding.containerLayout
        val imv = imageOnlyBinding.imageView
        val root = imageOnlyBinding.root
        val cardView = imageOnlyBinding.cardView

        // The first position shows the "add image" layout instead of a picture
        if (position == 0) {
            containerLayout.show()
            imv.gone()
        } else{
            containerLayout.gone()
            imv.show()
        }

        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(root)
            .load(item.path)
            .placeholder(shimmerDrawable)
            .into(imv)


        // Unselected cards still get a stroke of 1f through dpToPx rather than none. Both branches
        // set all three properties so that recycled cards are reset.
        if (item.isSelected) {
            cardView.strokeWidth = 2f.dpToPx(root.context).toInt()
            cardView.strokeColor = Color.parseColor("#FC95BA")
            cardView.cardElevation = 2f.dpToPx(root.context)
        } else {
            cardView.strokeWidth = 1f.dpToPx(root.context).toInt()
            cardView.strokeColor = Color.parseColor("#FFFFFF")
            cardView.cardElevation = 0f.dpToPx(root.context)
        }

        cardView.setOnSingleClickListener {
            // Here position is the bindItem parameter, which shadows the field.
            listener?.invoke(position)
        }
    }
}
