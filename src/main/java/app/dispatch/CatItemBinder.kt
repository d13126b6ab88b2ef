package app.dispatch

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.cat.actions.CatActionHandler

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
) : AbsBaseAdapter(layoutId, diffCallback) {

    var listener: CatActionHandler? = null

    /**
     * Each bind reloads the image and sets every listener again, so a recycled holder never keeps
     * the handlers of its previous item.
     */
    override fun bindItem(binding: ViewBinding, position: Int, data: Any, holder: RecyclerView.ViewHolder) {
        val catItemBinding = binding as CatItemBase

        val path = data as String

        val rootView = catItemBinding.rootLayout
        val addView = catItemBinding.addLayout

        // A new placeholder is built for each bind, so no two holders share one animated drawable.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(catItemBinding.root)
            .load(path)
            .placeholder(shimmerDrawable)
            .into(catItemBinding.iconImage)

        // The first position holds the "new cat" entry
        if (position == 0){
            // Both layouts are switched on every bind because holders are reused; setting only one
            // would leave the other item's layout visible.
            addView.show()
            rootView.hide()
        } else{
            rootView.show()
            addView.hide()
        }


        // A marquee title only scrolls while its view is selected, so this is set on every bind.
        catItemBinding.titleText.isSelected = true

        catItemBinding.editIcon.setOnSingleClickListener {
            listener?.onEdit(path)
        }

        catItemBinding.deleteIcon.setOnSingleClickListener {
            listener?.onDelete(path)
        }

        rootView.setOnSingleClickListener {
            listener?.onEdit(path)
        }

        addView.setOnSingleClickListener {
            listener?.onAddNew()
        }
    }
}
