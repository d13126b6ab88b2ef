/*
 * Shows TextModel labels as rows with a single selection. selectedItem holds the highlighted
 * position, and every bind paints a row pink-filled if its position matches and white with a pink
 * border otherwise. A tap moves selectedItem, asks RecyclerView to rebind the previous and new
 * rows so both repaint, and then passes the tapped item to onClickEvent. Submitted lists are
 * diffed by id for identity and by equals for contents.
 */
package com.cat.language.keyboard.wallpaper.ui.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ValueBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.TextModel

class TypeTemplateAdapter : ListAdapter<TextModel, TypeTemplateAdapter.TypeTemplateVH>(createConfig()){
    /**
     * This is a position index, not an item id. It starts on the first row and stays on the same
     * index when a new list is submitted.
     */
    private var selectedItem = 0
    var onClickEvent: ((TextModel) -> Unit)? = null
    @JvmName("onClickEventTo") fun setOnClickEvent(event: (TextModel) -> Unit) { onClickEvent = event }

    inner class TypeTemplateVH(private val binding: ValueBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindData(textModel: TextModel, position: Int){
            binding.value = textModel.text
            binding.valueText.isSelected = true
            this.itemView.setOnSingleClickListener {
                // Move the selection to this item and refresh the old and new rows
                val lastSelectedItem = selectedItem
                selectedItem = position
                // For example, with row 2 selected, tapping row 5 sets lastSelectedItem to 2 and
                // selectedItem to 5. Row 5 then rebinds pink and row 2 rebinds bordered. Tapping
                // the row that is already selected just notifies that row twice.
                notifyItemChanged(selectedItem)
                notifyItemChanged(lastSelectedItem)
                onClickEvent?.invoke(textModel)
            }
            binding.apply {
                value = textModel.text
                val valueUI_S = valueText

                // Both branches set background and text color because holders are recycled.
                // Skipping either one would leave a reused view showing another row's selection
                // state.
                if (selectedItem == position) {
                    valueUI_S.setBackgroundDrawable(itemView.context.getDrawable(R.drawable.bg_pink_corner_100))
                    valueUI_S.setTextColor((itemView.context.getColor(R.color.white)))
                } else {
                    valueUI_S.setBackgroundDrawable(itemView.context.getDrawable(R.drawable.bg_white_border_pink_2_corner_100))
                    valueUI_S.setTextColor((itemView.context.getColor(R.color.baker_miller_pink)))
                }
            }
        }
    }

    companion object {
        private fun createConfig(): AsyncDifferConfig<TextModel> {
            return AsyncDifferConfig.Builder<TextModel>(object : DiffUtil.ItemCallback<TextModel>() {
                override fun areItemsTheSame(oldItem: TextModel, newItem: TextModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: TextModel,
                    newItem: TextModel
                ): Boolean {
                    return oldItem == newItem
                }

            }).build()
        }
    }

    override fun onBindViewHolder(holder: TypeTemplateVH, position: Int) {
        // The position is passed along so the holder can compare it with selectedItem.
        holder.bindData(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeTemplateVH {
        return TypeTemplateVH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_type, parent,
                false
            )
        )
    }

}
