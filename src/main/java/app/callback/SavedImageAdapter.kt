package app.callback

import androidx.recyclerview.widget.j2_2
import app.databinding.ImageViewsBaseBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeHandler
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class SavedImageAdapter(layoutId: Int, diffCallback: MultiTypeDiffCallback) :
    AbsBaseAdapter<ImageViewsBaseBinding>(layoutId, diffCallback) {
    var editMode = false
    lateinit var customizer: CustomizeHandler
    /**
     * Must be set before any row binds in edit mode, or reading it throws.
     */
    lateinit var selectedPositions:ArrayList<Int>
    override fun bindItem(
        binding: ImageViewsBaseBinding,
        position: Int,
        item: String,
        holder: j2_2
    ) {
        binding.apply {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(topImage)
            topImage.onSingleClick { customizer.openWallpaperPreviewFragment(position) }
            imvEdit.onSingleClick { customizer.onEditClick(position) }
            imvDelete.onSingleClick { customizer.onDeleteClick(position) }
            // A long press also triggers deletion. Returning true consumes it, so no click
            // follows.
            topImage.setOnLongClickListener { customizer.onDeleteClick(position)
                true
            }
            imvTick.onSingleClick {
                 customizer.imageSelectUnselect(position) }
            // In edit mode only the tick shows. Its checked state is read from selectedPositions
            // at bind time, so the row must be rebound after a selection change.
            if (editMode) {
                imvTick.show()
                if (selectedPositions.contains(position)) {
                    imvTick.setImageResource(R.drawable.imv_check_true)
                }
                else {
                    imvTick.setImageResource(R.drawable.imv_check_false)
                }
                imvDelete.hide()
                imvEdit.hide()
            }
            else {
                imvTick.hide()
                imvDelete.show()
                imvEdit.show()
            }
            }
        }
    }
