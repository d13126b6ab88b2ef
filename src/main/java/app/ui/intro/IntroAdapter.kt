/*
 * Binds Intro items into a RecyclerView through data binding. onCreateViewHolder inflates
 * item_intro into an IntroItemBinding and wraps it in an IntroViewHolder, and onBindViewHolder
 * later sets the item at that position as the binding's intro variable. ListAdapter compares each
 * submitted list using the given differ config.
 */
package app.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroItemBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.Intro
import androidx.recyclerview.widget.AsyncDifferConfig

class IntroAdapter(
    diffCallback: AsyncDifferConfig<Intro> = AsyncDifferConfig.Builder(LanguageDiffCallback<Intro>(0)).build()
) : ListAdapter<Intro, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always returns an IntroViewHolder.
        val introHolder = holder as IntroViewHolder
        if (getItem(position) != null) {
            val intro = getItem(position)
            introHolder.binding.intro = intro
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: IntroItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_intro, parent, false)
        return IntroViewHolder(itemBinding)
    }
}
