/*
 * Shows DataRemote items as images in a RecyclerView and reports taps through one shared callback.
 * ListAdapter diffs submitted lists with the callback below, and onCreateViewHolder inflates
 * item_background through data binding. Each bind sets the image URL built from the item's link
 * and attaches a single-click listener that passes that item to onClickEvent.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.DataRemote
import app.databinding.ImageBase

/**
 * Items match by id and their contents are compared with equals, so a changed item with the same
 * id is rebound in place rather than moved.
 */
class BackgroundAdapter : ListAdapter<DataRemote, BackgroundAdapter.BackgroundVH>(object : DiffUtil.ItemCallback<DataRemote>() {
    override fun areItemsTheSame(oldItem: DataRemote, newItem: DataRemote): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DataRemote, newItem: DataRemote): Boolean {
        return oldItem == newItem
    }
}) {

    var onClickEvent: ((DataRemote) -> Unit)?=null
    // @JvmName gives this setter a distinct JVM name so it does not clash with the setter
    // generated for onClickEvent. Until a callback is set, taps do nothing.
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (DataRemote) -> Unit) { onClickEvent = event }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundVH {
        val binding : ImageBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_background, parent, false)
        return BackgroundVH(binding)
    }

    inner class BackgroundVH(private val binding: ImageBase) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(dataRemote: DataRemote) {
            binding.mImageUrl=dataRemote.link.createUrl()
            // onClickEvent is read at tap time, so a callback set after binding still receives
            // taps.
            binding.root.setOnSingleClickListener {
                onClickEvent?.invoke(dataRemote)
            }
        }
    }

    override fun onBindViewHolder(holder: BackgroundVH, position: Int) {
        holder.bindData(getItem(position))
    }

}
