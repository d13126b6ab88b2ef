/*
 * Shows a list of DataRemote items as rows, each with an image from a URL built from the item's
 * link, plus a title and subtitle taken from adapter-wide date and time strings. The ListAdapter
 * diffs submitted lists with the config below, matching rows by id and rebinding only rows whose
 * contents differ. Tapping a row passes its item to onClickEvent. setDateTime only stores the
 * strings, so rows already on screen keep their old text until they are bound again.
 */
package com.cat.language.keyboard.wallpaper.ui.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.DataRemote

class CategoryTemplateAdapter :
    ListAdapter<DataRemote, CategoryTemplateAdapter.CategoryVH>(createConfig()) {
    /**
     * These are shared by every row: date fills titleText and time fills subtitleText.
     */
    private var time: String = ""
    private var date: String = ""
    var onClickEvent: ((DataRemote) -> Unit)? = null
    /**
     * The JvmName rename is required because the onClickEvent property setter already compiles to
     * setOnClickEvent(Function1), and this function would otherwise clash with it on the JVM.
     */
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (DataRemote) -> Unit) { onClickEvent = event }
    fun setDateTime(date: String, time: String){
        this.date = date
        this.time = time
    }

    inner class CategoryVH(private val binding: ItemDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(dataRemote: DataRemote) {
            binding.imageUrl = dataRemote.link.createUrl()
            binding.subtitleText = time
            binding.titleText = date
            // The listener is reset on every bind, so a recycled view reports the item it now
            // shows rather than an earlier one. It does nothing while no handler is set.
            itemView.setOnSingleClickListener {
                onClickEvent?.invoke(dataRemote)
            }
        }
    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<DataRemote> {
            return AsyncDifferConfig.Builder<DataRemote>(object : DiffUtil.ItemCallback<DataRemote>() {
                override fun areItemsTheSame(oldItem: DataRemote, newItem: DataRemote): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: DataRemote,
                    newItem: DataRemote
                ): Boolean {
                    return oldItem == newItem
                }

            }).build()
        }
    }

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        val viewHolder = CategoryVH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category, parent,
                false
            )
        )
        return viewHolder
    }
}
