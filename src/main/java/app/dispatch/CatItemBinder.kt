/*
 * Binds image path strings to cat rows. Each row loads its path with Glide behind a shimmer
 * placeholder, and row 0 swaps in the add-new-cat view. Every tap reports the path together with
 * an action string to listener, which can tell the actions apart only by the strings edit, delete,
 * item and addnewcat.
 */
package app.dispatch

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CatItemBase

import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class CatItemBinder(
    @LayoutRes layoutId: Int,
    diffCallback: MultiTypeDiffCallback
) : AbsBaseAdapter<String, CatItemBase, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    var listener: ((String, String) -> Any?)? = null

    override fun bindItem(binding: CatItemBase, position: Int, data: String, holder: RecyclerView.ViewHolder) {
        val catItemBinding = binding as CatItemBase

        val path = data as String

        val rootView = catItemBinding.ctlItem
        val addView = catItemBinding.ctlNewCat

        // Each bind creates a fresh ShimmerDrawable, so every row animates its own placeholder.
        // Glide shows it until the load finishes, and into clears any earlier request on the same
        // recycled view.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(catItemBinding.root)
            .load(path)
            .placeholder(shimmerDrawable)
            .into(catItemBinding.imv)

        // The first position holds the "new cat" entry
        if (position == 0){
            addView.show()
            rootView.hide()
        } else{
            rootView.show()
            addView.hide()
        }


        // A TextView runs a marquee only while it is selected or focused, so this matters if the
        // layout ellipsizes this text with marquee.
        catItemBinding.tv.isSelected = true

        catItemBinding.imvEdit.setOnSingleClickListener {
            listener?.invoke(path, "edit")
        }

        catItemBinding.imvDelete.setOnSingleClickListener {
            listener?.invoke(path, "delete")
        }

        // Rows other than 0 report item, and row 0's add view reports addnewcat, though both carry
        // the same path string.
        rootView.setOnSingleClickListener {
            listener?.invoke(path, "item")
        }

        addView.setOnSingleClickListener {
            listener?.invoke(path, "addnewcat")
        }
    }
}
