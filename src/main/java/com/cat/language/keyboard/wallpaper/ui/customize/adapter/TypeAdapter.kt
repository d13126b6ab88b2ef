/*
 * Shows text types as pill-shaped chips in a RecyclerView. The selected chip is pink with white
 * text and the rest are white with pink text. selectedItem starts at 0; a tap moves it to the
 * tapped row, rebinds the old and new rows, and passes the item to onClickEvent. forcusItem moves
 * the selection back to row 0 in the same way. Lists are diffed off the main thread, matching
 * items by id and comparing them by equality.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.TextModel

class TypeAdapter : ListAdapter<TextModel, TypeAdapter.TypeTemplateVH>(createConfig()) {
    /**
     * Index of the highlighted row; it is not checked against the list size.
     */
    private var selectedItem = 0

    var onClickEvent: ((textModel: TextModel) -> Unit)? = null
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (textModel: TextModel) -> Unit) { onClickEvent = event }

    inner class TypeTemplateVH(
        private val binding: TitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: TextModel, position: Int) = with(binding) {
            binding.root.setOnSingleClickListener {
                // Uses the position captured when the row was bound.
                notifyTypeSelected(position,item)
            }
            binding.text = item.text
            // Both branches set the background and the text colour, so a recycled chip never keeps
            // the previous row's look.
            if (selectedItem == position){
                binding.titleText.background = binding.root.context.getDrawable(R.drawable.bg_pink_corner_100)
                binding.titleText.setTextColor(binding.root.context.getColor(R.color.white))
            }else{
                binding.titleText.background = binding.root.context.getDrawable(R.drawable.bg_white_corner_100)
                binding.titleText.setTextColor(binding.root.context.getColor(R.color.baker_miller_pink))
            }
        }

        private fun notifyTypeSelected(position: Int,item: TextModel) {
            // Example: with the selection at 3 and a tap on row 1, selectedItem becomes 1, rows 1
            // and 3 rebind with their new styles, and the listener receives the item at row 1.
            val oldPosition = selectedItem
            selectedItem = position
            notifyItemChanged(selectedItem)
            notifyItemChanged(oldPosition)
            onClickEvent?.invoke(item)
        }
    }

    fun forcusItem(){
        // If row 0 is already selected, both notifications hit row 0. Rows are only redrawn here,
        // and onClickEvent is not called.
        val oldPosition = selectedItem
        selectedItem = 0
        notifyItemChanged(selectedItem)
        notifyItemChanged(oldPosition)
    }

    override fun onBindViewHolder(holder: TypeTemplateVH, position: Int) {
        val data = getItem(position)
        holder.bindData(data , position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeTemplateVH {
        return TypeTemplateVH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_type_2, parent, false
            )
        )
    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<TextModel> {
            val condition = object : DiffUtil.ItemCallback<TextModel>() {
                override fun areItemsTheSame(oldItem: TextModel, newItem: TextModel): Boolean {
                    // A matching id keeps the chip in place. If the contents are also equal the
                    // row is not rebound, so its selection style changes only through the
                    // notifyItemChanged calls.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: TextModel, newItem: TextModel): Boolean {
                    return oldItem == newItem
                }
            }
            return AsyncDifferConfig.Builder(condition).build()
        }
    }
}
