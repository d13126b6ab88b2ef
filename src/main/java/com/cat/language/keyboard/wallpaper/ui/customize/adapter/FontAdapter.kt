/*
 * Shows fonts in a RecyclerView, drawing each row's text in the typeface built from that item's
 * font string, and reports a tapped font to onClickEvent. ListAdapter diffs each submitted list
 * off the main thread using the callback from createConfig. That callback matches items by id and
 * compares their contents by equality. A tap records the row in itemSelected, rebinds the new and
 * the old row, and then calls the listener.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTextBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.convertStringToFont
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.FontModel

class FontAdapter : ListAdapter<FontModel, FontAdapter.ImageVH>(createConfig()) {
    var onClickEvent: ((fontModel: FontModel) -> Unit)? = null
    /**
     * JvmName gives this setter its own JVM name, so it does not clash with the property's own
     * setter for onClickEvent.
     */
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (fontModel: FontModel) -> Unit) { onClickEvent = event }
    /**
     * Index of the selected row; it starts at 0, so the first row counts as selected before any
     * tap.
     */
    private var itemSelected = 0

    inner class ImageVH(
        private val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: FontModel, position: Int) = with(binding) {
            binding.textView.typeface = binding.root.context.convertStringToFont(item.font)

            binding.root.setOnSingleClickListener {
                // The position passed here is the one captured when the row was bound, not one
                // read at the moment of the tap.
                notifyFontSelected(this@FontAdapter,position,item)
            }
        }

        private fun notifyFontSelected(
            adapter: FontAdapter,
            position: Int,
            item: FontModel
        ) {
            // Example: with row 2 selected and row 5 tapped, itemSelected becomes 5, rows 5 and 2
            // are rebound, and the listener gets the font at row 5. Tapping the row that is
            // already selected rebinds it twice.
            val oldPosition = adapter.itemSelected
            adapter.itemSelected = position
            adapter.notifyItemChanged(adapter.itemSelected)
            adapter.notifyItemChanged(oldPosition)
            adapter.onClickEvent?.invoke(item)
        }

    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<FontModel> {
            val condition = object : DiffUtil.ItemCallback<FontModel>() {
                override fun areItemsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
                    // The id alone decides whether two entries are the same font, so an edited
                    // font with an unchanged id is updated in place instead of being removed and
                    // inserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
                    return oldItem == newItem
                }
            }
            return AsyncDifferConfig.Builder(condition).build()
        }
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        val data = getItem(position)
        holder.bindData(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val inflater = LayoutInflater.from(parent.context)
        return ImageVH(DataBindingUtil.inflate(inflater,R.layout.item_font, parent,false))
    }
}
