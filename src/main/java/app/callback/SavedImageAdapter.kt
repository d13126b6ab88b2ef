/*
 * Binds each saved image URL to a row with open, edit, delete and tick controls. Each control
 * reports the row position and an action key through customizer. In edit mode only the tick is
 * shown, drawn checked when the position is in selectedPositions. Otherwise the edit and delete
 * buttons are shown and the tick is hidden. The adapter reads editMode and selectedPositions on
 * every bind.
 */
package app.callback

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewsBaseBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class SavedImageAdapter(layoutId: Int, diffCallback: MultiTypeDiffCallback) :
    AbsBaseAdapter<String, ImageViewsBaseBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {
    var editMode = false
    /**
     * isEditMode delegates to editMode, so both names share one flag; its setter is named
     * setIsEditMode for Java callers.
     */
    @set:JvmName("setIsEditMode") var isEditMode by ::editMode
    lateinit var customizer: (Int, String) -> Any?
    lateinit var selectedPositions:ArrayList<Int>
    /**
     * selectedItems returns the same list as the lateinit selectedPositions. That list is read
     * only when a row binds in edit mode, so it must be assigned before then.
     */
    val selectedItems get() = selectedPositions
    override fun bindItem(
        binding: ImageViewsBaseBinding,
        position: Int,
        item: String,
        holder: RecyclerView.ViewHolder
    ) {
        binding.apply {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(topImage)
            // The keys reported are "item" for the top image, "edit" for the third, "delete" for
            // the second and "tick" for the fourth.
            topImage.onSingleClick { customizer(position, "item") }
            thirdImage.onSingleClick { customizer(position, "edit") }
            secondImage.onSingleClick { customizer(position, "delete") }
            // A long press is reported as "longclick" and consumed, so no click follows.
            topImage.setOnLongClickListener(ItemLongClickListener(this@SavedImageAdapter, position, 0))
            fourthImage.onSingleClick {
                 customizer(position, "tick") }
            // Edit mode swaps the delete and edit buttons for the tick. Every toggled view is set
            // in both branches, so a recycled row never keeps the other mode's state.
            if (editMode) {
                fourthImage.show()
                if (selectedPositions.contains(position)) {
                    fourthImage.setImageResource(R.drawable.imv_check_true)
                }
                else {
                    fourthImage.setImageResource(R.drawable.imv_check_false)
                }
                secondImage.hide()
                thirdImage.hide()
            }
            else {
                fourthImage.hide()
                secondImage.show()
                thirdImage.show()
            }
            }
        }
    }
