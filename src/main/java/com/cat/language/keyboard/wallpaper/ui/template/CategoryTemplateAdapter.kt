/*
 * Shows remote items as rows in a RecyclerView, with list diffs worked out off the main thread:
 * items match by id and count as unchanged when equal. Each row binds a URL built from the item's
 * link, plus one date and time pair shared by all rows. Call setDateTime before rows bind so they
 * show the values.
 */
package com.cat.language.keyboard.wallpaper.ui.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.DataRemote
import h4.ItemCategoryBinding

class CategoryTemplateAdapter :
    ListAdapter<DataRemote, CategoryTemplateAdapter.CategoryVH>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<DataRemote>() {
        override fun areItemsTheSame(oldItem: DataRemote, newItem: DataRemote) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DataRemote, newItem: DataRemote) =
            oldItem == newItem
    }).build()) {

    // Receives the item of a tapped row; while it is null, taps do nothing.
    var onClickEvent: ((DataRemote) -> Unit)? = null
    private var time = ""
    private var date = ""
    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        return CategoryVH(
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Only stores the strings and does not notify the adapter, so rows already on screen keep the
    // old values until they are bound again.
    fun setDateTime(date: String, time: String) {
        this.date = date
        this.time = time
    }

    inner class CategoryVH(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(remote: DataRemote) {
            binding.link = createUrl(remote.link)
            binding.time = time
            binding.date = date
            // The listener is set again on each bind, so a recycled row always reports the item it
            // now shows.
            itemView.setOnSingleClickListener {
                onClickEvent?.invoke(remote)
            }
        }
    }
}
