/*
 * Shows DataRemote items as image tiles in a RecyclerView and diffs each submitted list on a
 * background thread, first by id and then by equality. Tapping a tile moves the single highlighted
 * index, redraws the old and new rows, and reports the item through onClickEvent. When disableItem
 * is set, every tile shows an overlay, and taps on it go to onOverlayEvent instead. If a callback
 * is null, a tap only changes the selection.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.DataRemote
import app.databinding.ImageOverlayBaseBinding

class TypeDetailAdapter :
    ListAdapter<DataRemote, TypeDetailAdapter.TypeDetailVH>(createConfig()) {
    private var disableItem = false

    /**
     * Rebinds every row, since the overlay flag applies to all visible tiles and not to one
     * position.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun disableItem(boolean: Boolean) {
        disableItem = boolean
        notifyDataSetChanged()
    }

    /**
     * Index of the highlighted tile, 0 at first; only tile clicks change it.
     */
    private var selectedItem = 0
    var onClickEvent: ((DataRemote) -> Unit)? = null
    /**
     * The JvmName keeps this setter's JVM signature apart from the one the property generates,
     * which would otherwise clash.
     */
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (DataRemote) -> Unit) { onClickEvent = event }
    var onOverlayEvent: (() -> Unit)? = null
    @JvmName("onOverlayEventTo") fun setOnOverlayEvent(event: () -> Unit) { onOverlayEvent = event }

    override fun onBindViewHolder(holder: TypeDetailVH, position: Int) {
        val model = getItem(position)
        holder.bindData(model)
    }

    inner class TypeDetailVH(private val binding: ImageOverlayBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(imageModel: DataRemote) {
            binding.run {
                mLabel = imageModel.link.createUrl()
                itemView.setOnSingleClickListener {
                    // Here position is the holder's position at the moment of the click. For
                    // example, moving from 2 to 5 stores 5 and then redraws rows 5 and 2.
                    val previousSelectedItem = selectedItem
                    selectedItem = position
                    notifyItemChanged(selectedItem)
                    notifyItemChanged(previousSelectedItem)
                    onClickEvent?.invoke(imageModel)
                }
                overlayView.setOnSingleClickListener {
                    onOverlayEvent?.invoke()
                }
                val position = this@TypeDetailVH.position

                val selectedPosition = selectedItem
                // overlayView has its own click listener, so taps that land on it call onOverlayEvent
                // rather than onClickEvent.
                overlayView.isVisible = disableItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeDetailVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ImageOverlayBaseBinding = DataBindingUtil
            .inflate(inflater, R.layout.item_type_detail, parent, false)
        return TypeDetailVH(binding)
    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<DataRemote> {
            val diffCallback = object : DiffUtil.ItemCallback<DataRemote>() {
                override fun areItemsTheSame(
                    oldItem: DataRemote,
                    newItem: DataRemote
                ): Boolean {
                    // A shared id marks the same item, so DiffUtil can treat a change as a move or
                    // an update; areContentsTheSame then decides whether the row is rebound.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: DataRemote,
                    newItem: DataRemote
                ): Boolean {
                    return oldItem == newItem
                }
            }
            return AsyncDifferConfig.Builder(diffCallback).build()
        }
    }

}
