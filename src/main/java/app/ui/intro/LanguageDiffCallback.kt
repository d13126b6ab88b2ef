package app.ui.intro

import androidx.recyclerview.widget.DiffUtil
import com.cat.language.keyboard.wallpaper.model.Intro
import com.cat.language.keyboard.wallpaper.model.Language

/**
 * The item callback of the intro pages (kind 0, Intro) and of the language list (kind 1,
 * Language). Rows are the same item when their key matches, and redrawn when the values differ.
 */
class LanguageDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        when (kind) {
            0 -> (oldItem as Intro).title == (newItem as Intro).title
            else -> (oldItem as Language).code == (newItem as Language).code
        }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
