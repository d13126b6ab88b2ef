/*
 * Shows Language items in a RecyclerView as single-choice radio rows, with list diffing done by
 * LanguageDiffCallback through AsyncDifferConfig. Each bound row gets a LanguageClickListener
 * holding this adapter, the row position and the item. Selection styling is applied only in
 * onBindViewHolder by comparing the position against selectedPosition. Whatever changes
 * selectedPosition must therefore rebind the affected rows before the highlight moves.
 */
package language.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.Language
import app.databinding.LanguageItemBase
import app.ui.intro.LanguageDiffCallback

class LanguageAdapter(val listener: (Language) -> Any?) :
    ListAdapter<Language, LanguageViewHolder>(
        AsyncDifferConfig.Builder(LanguageDiffCallback<Language>(1)).build()
    ) {
    /**
     * Starts at 0, so the first row shows as selected before any click; with an empty list no row
     * is highlighted.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to RecyclerView, while the parent still supplies layout
        // params.
        val binding = DataBindingUtil.inflate<LanguageItemBase>(inflater, R.layout.item_language, parent, false)
        return LanguageViewHolder(this, binding)
    }

    /**
     * Both branches set background, elevation, radio icon and text colour, because recycled
     * holders would otherwise keep the previous row's style.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)

        // The listener captures the position and item as they are at bind time.
        holder.itemView.setOnClickListener(LanguageClickListener(holder.adapter, position, item))

        holder.binding.language = item

        // Update UI based on selection state
        if (holder.adapter.selectedPosition == position) {
            holder.binding.itemLayout.setBackgroundDrawable(holder.itemView.context.getDrawable(R.drawable.bg_pink_corner_8))
            holder.binding.itemLayout.elevation = 4f
            holder.binding.btnRadio.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_radio_selected))
            holder.binding.name.setTextColor(holder.itemView.context.getColor(R.color.white))
        } else {
            holder.binding.itemLayout.setBackgroundDrawable(holder.itemView.context.getDrawable(R.drawable.bg_white_border_pink_1_corner_8))
            holder.binding.itemLayout.elevation = 0f
            holder.binding.btnRadio.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_radio_unselected))
            holder.binding.name.setTextColor(holder.itemView.context.getColor(R.color.black_olive80))
        }
    }
}
