/*
 * Lists ColorModel swatches in a RecyclerView, painting each row with the item's color resource
 * and reporting taps with the item and its position. Rows are built by inflating item_color_1 and
 * finding its child views by hand into a LayoutRootBinding, which throws if a view is missing. A
 * tap records its position in itemSelected and requests a rebind of both the new and the previous
 * position.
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
import app.databinding.LayoutRootBinding

class Color2Adapter : ListAdapter<ColorModel, Color2Adapter.ImageVH>(object : DiffUtil.ItemCallback<ColorModel>() {
    override fun areItemsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean {
        return oldItem == newItem
    }
}) {

    // Starts at 0, the first row. Each tap replaces it, and the previous value is refreshed.
    private var itemSelected = 0

    var onClickEvent: ((ColorModel, Int) -> Unit)?=null
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (ColorModel, Int) -> Unit) { onClickEvent = event }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color_1, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.img
        // missingId is set before each lookup, so the exception names the first absent view: img
        // is checked first, then parent.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
        if (imageView != null) {
            missingId = R.id.parent
            val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.parent)
            if (relativeLayout != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                val bind = LayoutRootBinding(view as ConstraintLayout, imageView, relativeLayout)
                return ImageVH(bind)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class ImageVH(private val binding: LayoutRootBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(colorModel: ColorModel, position: Int) {
            // Visibility depends only on position, so on every bind row 0 shows the image and
            // every other row hides it.
            this.binding.imageView.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.root.setOnSingleClickListener {
                // Example: itemSelected is 0 and row 3 is tapped. itemSelected becomes 3, rows 3
                // and 0 are rebound, and the callback gets (item, 3). The position used is the one
                // captured at bind time.
                val tmp = itemSelected
                itemSelected = position
                notifyItemChanged(itemSelected)
                notifyItemChanged(tmp)
                onClickEvent?.invoke(colorModel,position)
            }

            // color is a resource id resolved through the context, so getColor throws if it does
            // not name a color resource.
            binding.relativeLayout.setBackgroundColor(itemView.context.getColor(colorModel.color))

        }

    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        holder.bindData(getItem(position), position)
    }
}
