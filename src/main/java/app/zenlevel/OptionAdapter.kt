/*
 * Binds selectable option cards from string items. The card at selectedPosition gets a highlight
 * stroke and background, and every other card gets the plain stroke and background. The string
 * also picks the image source: the sentinel values "none" and "dice" load bundled drawables, and
 * any other string is handed to Glide as its model behind a shimmer placeholder. Taps report the
 * position and string to selectionListener, and the adapter never moves selectedPosition itself.
 */
package app.zenlevel

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.getShimmer
import com.facebook.shimmer.ShimmerDrawable
import app.databinding.CardImageBaseBinding

class OptionAdapter(
    layoutId: Int = R.layout.item_part,
    diffCallback : MultiTypeDiffCallback = MultiTypeDiffCallback(11)
) : AbsBaseAdapter<String, CardImageBaseBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    /**
     * Must be set before any tap, or the click throws UninitializedPropertyAccessException; it
     * receives the tapped position and that item's string.
     */
    lateinit var selectionListener: (Int, String) -> Any?
    var selectedPosition: Int = 0

    override fun bindItem(binding: CardImageBaseBinding, position: Int, data : String, holder: RecyclerView.ViewHolder) {
        binding.apply {
            val cardParent = cardView
            val cardItemBinding = root
            val imgItem = cardImageView
            val shimmer = ShimmerDrawable()
            shimmer.setShimmer(getShimmer())
            if (selectedPosition == position) {
                cardParent.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FF4C8C")))
                imgItem.setBackgroundColor(Color.parseColor("#FFEEF4"))
            } else {
                cardParent.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                imgItem.setBackgroundColor(Color.parseColor("#FDF5DE"))
            }
            cardItemBinding.setOnSingleClickListener {
                selectionListener(position, data)
            }
            // The sentinels are checked before the generic load, so those literal strings never
            // reach Glide as a model; their two loads have no shimmer placeholder.
            if (data == "none") {
                Glide.with(cardItemBinding)
                    .`as`(Drawable::class.java)
                    .load(R.drawable.imv_null)
                    .into(imgItem)
            } else {
                if (data == "dice") {
                    Glide.with(cardItemBinding)
                        .`as`(Drawable::class.java)
                        .load(R.drawable.imv_dice)
                        .into(imgItem)
                } else {
                    Glide.with(cardItemBinding)
                        .load(data)
                        .placeholder(shimmer)
                        .into(imgItem)
                }
            }
        }
    }
}
