/*
 * Shows text options as a horizontal-style chip list where exactly one position is highlighted at
 * a time. Diffs match items by id and compare contents by equality. The highlight is a single
 * adapter-level index, selectedItem. A tap stores the tapped row's position, redraws every row,
 * then passes the model to onClickEvent. Each bind then restyles its row by comparing its position
 * with that index.
 */
package com.cat.language.keyboard.wallpaper.ui.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.TextModel
import h4.ItemTypeBinding

class TypeTemplateAdapter :
    ListAdapter<TextModel, TypeTemplateAdapter.TypeTemplateVH>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<TextModel>() {
        override fun areItemsTheSame(oldItem: TextModel, newItem: TextModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TextModel, newItem: TextModel): Boolean =
            oldItem == newItem
    }).build()) {

    var onClickEvent: ((TextModel) -> Unit)? = null
    // Holds a list position, not an id, and starts at 0, so the first row is highlighted until a
    // tap. If the list is replaced, the highlight stays on the same index.
    private var selectedItem = 0
    override fun onBindViewHolder(holder: TypeTemplateVH, position: Int) {
        val item = getItem(position)
        holder.bindData(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeTemplateVH {
        return TypeTemplateVH(
            ItemTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TypeTemplateVH(private val binding: ItemTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position comes from onBindViewHolder, and the click lambda captures it, so a tap
         * records the row's position at its last bind.
         */
        fun bindData(model: TextModel, position: Int) {
            binding.text = model.text
            binding.textView.isSelected = true
            itemView.setOnSingleClickListener {
                // Mark the tapped item as selected and redraw the list
                selectedItem = position
                // Rebinding every row is what clears the highlight from the previously selected
                // row; updating only the tapped row would leave two rows highlighted.
                notifyDataSetChanged()
                onClickEvent?.invoke(model)
            }

            binding.apply {
                this.text = model.text
                // For example, with selectedItem 2, the row at position 2 gets the pink background
                // and white text. Every other row gets the white background with pink border and
                // pink text, so both branches must set both properties.
                if (selectedItem == position) {
                    textView.setBackgroundDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_pink_corner_100)
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                } else {
                    textView.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_white_border_pink_2_corner_100
                        )
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.baker_miller_pink
                        )
                    )
                }
            }
        }
    }
}
