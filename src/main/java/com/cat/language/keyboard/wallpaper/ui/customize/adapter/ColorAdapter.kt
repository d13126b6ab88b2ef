/*
 * Lists ColorModel swatches in a RecyclerView and reports taps with the item and its position.
 * Each row is built by inflating item_color, finding three child views by hand and wrapping them
 * in a NavItemBinding, and the row throws if any view is missing. Binding sets itemRoot's
 * background from the item's color resource. A tap stores the position in itemSelected and
 * requests a rebind of both the new and the old position before calling onClickEvent.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.ColorModel
import app.databinding.NavItemBinding

class ColorAdapter : ListAdapter<ColorModel, ColorAdapter.ImageVH>(object : DiffUtil.ItemCallback<ColorModel>() {
    override fun areItemsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean {
        return oldItem == newItem
    }
}) {

    var onClickEvent: ((ColorModel, Int) -> Unit)?=null
    // @JvmName keeps this setter's JVM name apart from the one generated for onClickEvent. Until
    // it is set, taps only refresh rows.
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (ColorModel, Int) -> Unit) { onClickEvent = event }

    // Starts at -1, meaning no row has been tapped yet, so the first tap passes -1 as the old
    // position.
    private var itemSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.img
        // Before each lookup missingId moves on, in the order img, imgColor, parent, so the
        // exception names the first view not found.
        val imgView = ViewBindings.findChildViewById<View>(view, R.id.img)
        if (imgView != null) {
            missingId = R.id.imgColor
            val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.imgColor)
            if (iconView != null) {
                missingId = R.id.parent
                val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.parent)
                if (contentLayout != null) {
                    // The cast requires item_color's root to be a ConstraintLayout.
                    val bind = NavItemBinding(view as ConstraintLayout, imgView, iconView, contentLayout)
                    return ImageVH(bind)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class ImageVH(private val binding: NavItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(colorModel: ColorModel, position: Int) {
            // Visibility depends only on position, not on itemSelected: on every bind row 0 shows
            // iconView and every other row hides it.
            this.binding.iconView.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.root.setOnSingleClickListener {
                // Example: itemSelected is 2 and row 5 is tapped. itemSelected becomes 5, rows 5
                // and 2 are refreshed, then the callback gets (item, 5).
                val tmp = itemSelected
                itemSelected = position
                notifyItemChanged(itemSelected)
                notifyItemChanged(tmp)
                onClickEvent?.invoke(colorModel,position)
            }

            // colorModel.color is a resource id resolved with getColor, which throws if it is not
            // a color resource.
            binding.itemRoot.setBackgroundColor(itemView.context.getColor(colorModel.color))

        }

    }

    // The adapter position is passed along so bindData can use it for visibility and selection.
    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        holder.bindData(getItem(position), position)
    }
}
