/*
 * Supplies DiffUtil with comparison rules for one list. Each instance is built with a viewType,
 * and that number chooses how items are cast and which fields are compared. DiffUtil asks
 * areItemsTheSame first and calls areContentsTheSame only for pairs it reports as the same item.
 * Every branch casts, so an item whose runtime type differs from what its branch expects throws
 * ClassCastException.
 */
package app.dispatch

import androidx.recyclerview.widget.DiffUtil

import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.model.StudioModel

class MultiTypeDiffCallback(
    private val viewType: Int
) : DiffUtil.ItemCallback<Any>() {

    /**
     * Most branches use whole-object equality, but 9, 10 and 12 match on a single field, so two
     * entries sharing that value count as one item. For example, under viewType 9 two
     * ColorCatModel entries with the same color are paired whatever their other fields hold.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (viewType) {
            0 -> (oldItem as String) == (newItem as String)

            // View types 1 through 6 all hold SelectedModel items and share one rule.
            1, 2, 3, 4, 5, 6 -> {
                (oldItem as SelectedModel) == (newItem as SelectedModel)
            }

            7 -> (oldItem as CatModel) == (newItem as CatModel)
            8 -> (oldItem as CatModel) == (newItem as CatModel)
            9 -> {
                (oldItem as ColorCatModel).color == (newItem as ColorCatModel).color
            }

            10 -> {
                (oldItem as BodyPartModel).icon == (newItem as BodyPartModel).icon
            }

            11 -> {
                (oldItem as String) == (newItem as String)
            }

            12 -> {
                (oldItem as StudioModel).type == (newItem as StudioModel).type
            }

            13 -> {
                (oldItem as String) == (newItem as String)
            }

            14 -> {
                (oldItem as String) == (newItem as String)
            }

            15 -> {
                (oldItem as String) == (newItem as String)
            }

            else -> (oldItem as String) == (newItem as String)
        }

    // Returns true when the compared values differ
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (viewType) {
            0 -> (oldItem as String) != (newItem as String)

            // Only path and isSelected are read here. The as casts smart-cast oldItem and newItem,
            // so the isSelected reads need no further cast.
            1, 2, 3, 4, 5, 6 -> {
                (oldItem as SelectedModel).path != (newItem as SelectedModel).path || oldItem.isSelected != newItem.isSelected
            }

            7 -> (oldItem as CatModel) != (newItem as CatModel)
            8 -> (oldItem as CatModel) != (newItem as CatModel)
            9 -> {
                (oldItem as ColorCatModel).color != (newItem as ColorCatModel).color
            }

            10 -> {
                (oldItem as BodyPartModel).icon != (newItem as BodyPartModel).icon
            }

            11 -> {
                (oldItem as String) != (newItem as String)
            }

            12 -> {
                (oldItem as StudioModel).type != (newItem as StudioModel).type
            }

            13 -> {
                (oldItem as String) != (newItem as String)
            }

            14 -> {
                (oldItem as String) != (newItem as String)
            }

            15 -> {
                (oldItem as String) != (newItem as String)
            }

            else -> (oldItem as String) != (newItem as String)
        }
}
