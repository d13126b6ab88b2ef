/*
 * Binds each image URL string to a design row that switches between normal and edit mode. In
 * normal mode the delete icon is visible. In edit mode the tick icon shows instead, checked when
 * the row's position is in selectedPositions. Taps and long presses go to listener with the
 * position and an action key. The adapter only reads editMode and selectedPositions on bind, so
 * callers change them and rebind to update the rows.
 */
package app.callback

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TickItemBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class MyDesignAdapter : AbsBaseAdapter<String, TickItemBinding, RecyclerView.ViewHolder>(R.layout.item_my_design, MultiTypeDiffCallback(15)){
    var editMode = false
    /**
     * isEditMode delegates to editMode, so both names read and write one flag; its setter is named
     * setIsEditMode for Java callers.
     */
    @set:JvmName("setIsEditMode") var isEditMode by ::editMode
    /**
     * Holds adapter positions, not URLs; selectedItems returns this same list.
     */
    val selectedPositions = ArrayList<Int>()
    val selectedItems get() = selectedPositions
    lateinit var listener: (Int, String) -> Any?
    override fun bindItem(
        binding: TickItemBinding,
        position: Int,
        item: String,
        holder: RecyclerView.ViewHolder
    ) {
        binding.apply {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(imv)
            // Listener action keys: "item" image tap, "delete", "tick", "longclick" long press.
            imv.onSingleClick { listener.invoke(position, "item") }
            imvDelete.onSingleClick { listener.invoke(position, "delete") }
            // The long press is consumed, so no tap is reported after it.
            imv.setOnLongClickListener(ItemLongClickListener(this@MyDesignAdapter, position, 1))
            imvTick.onSingleClick { listener.invoke(position, "tick")}
            if (editMode) {
                imvTick.show()
                // For example, with selectedPositions [0, 2], row 2 shows imv_check_true and row 1
                // shows imv_check_false.
                if (selectedPositions.contains(position)) {
                    imvTick.setImageResource(R.drawable.imv_check_true)
                }
                else {
                    imvTick.setImageResource(R.drawable.imv_check_false)
                }
                imvDelete.hide()
            }
            else {
                imvTick.hide()
                imvDelete.show()
            }
            }

        }
    }
