/*
 * Shows each StudioModel as a thumbnail of its first arr entry and highlights the row whose
 * position equals selectedIndex. Taps report the position through selectCallback, and
 * StudioSelectAction then sets selectedIndex and resubmits the list.
 */
package app.valtevel

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLayoutBaseBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.StudioModel

class StudioAdapter(
    layoutRes: Int,
    callbacks: MultiTypeDiffCallback
) : AbsBaseAdapter<StudioModel, ImageLayoutBaseBinding, RecyclerView.ViewHolder>(layoutRes, callbacks) {

    var selectCallback: ((Int) -> Unit)? = null
    /**
     * Position of the highlighted row; 0 highlights the first row until it is changed. A row's
     * background only changes when that row is rebound.
     */
    var selectedIndex = 0

    override fun bindItem(binding: ImageLayoutBaseBinding, position: Int, data: StudioModel, holder: RecyclerView.ViewHolder) {
        binding as ImageLayoutBaseBinding
        data as StudioModel
        val root = binding.rootLayout
        // Assumes arr is non-empty; an empty arr throws here.
        Glide.with(binding.root).load(data.arr[0]).into(binding.imageView)
        if (selectedIndex == position) {
            root.setBackgroundResource(R.drawable.bg_item_nav)
        } else {
            root.setBackgroundResource(R.drawable.bg_item_nav_unchoose)
        }

        binding.root.setOnSingleClickListener { selectCallback?.invoke(position) }
    }
}
