package app.callback

import androidx.recyclerview.widget.j2_2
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

class MyDesignAdapter : AbsBaseAdapter<TickItemBinding>(R.layout.item_my_design, MultiTypeDiffCallback(15)){
    var editMode = false
    val selectedPositions = ArrayList<Int>()
    /**
     * Must be assigned before any row is tapped.
     */
    lateinit var listener: (Int, Int) -> Unit
    override fun bindItem(
        binding: TickItemBinding,
        position: Int,
        item: String,
        holder: j2_2
    ) {
        binding.apply {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(imv)
            // Listener action codes: 0 image tap, 1 delete, 2 tick, 3 long press.
            imv.onSingleClick { listener.invoke(position, 0) }
            imvDelete.onSingleClick { listener.invoke(position, 1) }
            // Returning true consumes the long press, so no tap is reported after it.
            imv.setOnLongClickListener { listener.invoke(position, 3)
                true
            }
            imvTick.onSingleClick { listener.invoke(position, 2)}
            if (editMode) {
                imvTick.show()
                // The tick state comes from selectedPositions at bind time, so toggling a position
                // needs a rebind to show.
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
