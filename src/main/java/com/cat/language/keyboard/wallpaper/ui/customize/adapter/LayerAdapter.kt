/*
 * Lists a canvas's stickers as layer rows, each with a preview image and a label, and highlights
 * one selected row with a pink border. The diff callback never matches two stickers, so every
 * submitted list replaces all rows, and submitList copies the list before handing it on. Selection
 * lives in selectedItem: a tap sets it from the holder's current position and redraws every row.
 * setSelected and resetItemSelected change it without a redraw, so callers must refresh the rows
 * themselves. swap only animates a move and does not reorder the data.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.LanguageRowViews
import app.sticker.Sticker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R

class LayerAdapter() : ListAdapter<Sticker, LayerAdapter.LayerVH>(createConfig()) {
    /**
     * -1 means no row is selected; no position equals it, so every row gets the plain background.
     */
    private var selectedItem = -1
    var onClickEvent: ((layer: Sticker) -> Unit)? = null
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (layer: Sticker) -> Unit) { onClickEvent = event }
    fun resetItemSelected(){
        selectedItem = -1
    }

    /**
     * Only stores the index; rows show it on their next bind.
     */
    fun setSelected(position: Int) {
        selectedItem = position
    }

    fun swap(fromPosition: Int, toPosition: Int) {
        // Only tells RecyclerView that the row moved; getItem keeps returning the old order until
        // a new list is submitted.
        notifyItemMoved(fromPosition, toPosition)
    }

    inner class LayerVH(private val binding: LanguageRowViews) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Sticker, position: Int) {
            itemView.setOnClickListener {
                // Read at tap time, so it reflects moves made after the bind. NO_POSITION means
                // the holder has no current position in the adapter, and the tap is then ignored.
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    selectedItem = clickedPosition
                    // Every row is redrawn, since the index of the previous selection is not kept.
                    notifyDataSetChanged()
                    onClickEvent?.invoke(item)
                }
            }
            // The sticker's drawable is loaded through Glide with disk caching off, so no stored
            // copy of the preview is written or reused.
            Glide.with(itemView.context)
                .`as`(Drawable::class.java)
                .load(item.getDrawable())
                .apply(RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.flag)
            binding.name.text = item.label
            // Both branches assign a background, so a recycled holder drops the highlight of the
            // row it showed before.
            binding.itemLayout.background = if (selectedItem == position) itemView.context.getDrawable(R.drawable.bg_white_border_pink_2_corner_8) else itemView.context.getDrawable(R.drawable.bg_white_corner_8)
        }
    }

    companion object{
        private fun createConfig(): AsyncDifferConfig<Sticker> {
            return AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Sticker>() {
                override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    // Returning false from both checks makes the differ treat every old item as
                    // removed and every new one as inserted, so all rows rebind on each submit.
                    return false
                }

                override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                    return false
                }
            }).build()
        }
    }

    /**
     * The callers hand on the canvas's own sticker list. A list the differ already holds is
     * ignored, so each submit keeps a copy and a changed canvas shows every sticker.
     */
    override fun submitList(list: List<Sticker>?) = super.submitList(list?.toList())

    override fun onBindViewHolder(holder: LayerVH, position: Int) {
        holder.bindData(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layer, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.img
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
        if (image != null) {
            // The cast requires item_layer's root to be a ConstraintLayout, and that root is
            // passed for both layout arguments of LanguageRowViews.
            val layout = view as ConstraintLayout
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.tv)
            if (text != null) {
                return LayerVH(LanguageRowViews(layout, image, layout, text))
            }
            missingId = R.id.tv
        }
        // Reached when either child view is missing; the message names the resource of the first
        // one not found.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
