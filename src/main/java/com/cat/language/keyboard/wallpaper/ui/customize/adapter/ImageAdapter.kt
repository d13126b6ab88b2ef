/*
 * Lists remote images in a RecyclerView in which row 0 is an add cell with a pink background and a
 * visible add icon. Every other row binds a URL built from its item's link. Taps pass the item and
 * its bound position to onClickEvent, so the caller can tell the add cell apart from the images.
 * Lists are diffed off the main thread, matching items by id and comparing them by equality.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddImageBaseBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.DataRemote

class ImageAdapter : ListAdapter<DataRemote, ImageAdapter.ImageVH>(createConfig()) {
    /**
     * The listener's return type is nullable Unit, and the adapter ignores whatever it returns.
     */
    var onClickEvent: ((dataImage: DataRemote, position: Int) -> Unit?)? = null
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (dataImage: DataRemote, position: Int) -> Unit?) { onClickEvent = event }

    inner class ImageVH(
        private val binding: AddImageBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: DataRemote, position: Int) = with(binding) {
            // Row 0 never gets mLabel set, so it shows only the colour and the add icon. An item
            // must still sit at index 0 of the submitted list to produce that row.
            if (position != 0){
                binding.mLabel = item.link.createUrl()
            }else{
                binding.imageView.setBackgroundColor(binding.root.context.getColor(R.color.baker_miller_pink))
            }
            // This is set on every bind, so a recycled holder that moves from row 0 to another row
            // hides the add icon again.
            binding.addImageView.isVisible = position == 0
            binding.root.setOnSingleClickListener {
                // The position is the one captured at bind time.
                notifyImageClicked(item,position)
            }
        }
        private fun notifyImageClicked(dataRemote: DataRemote , position: Int) {
            onClickEvent?.invoke(dataRemote,position)
        }
    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<DataRemote> {
            val condition = object : DiffUtil.ItemCallback<DataRemote>() {
                override fun areItemsTheSame(oldItem: DataRemote, newItem: DataRemote): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: DataRemote, newItem: DataRemote): Boolean {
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
        return ImageVH(DataBindingUtil.inflate(inflater,R.layout.item_image, parent,false))
    }
}
