/*
 * Turns each CatModel from AbsBaseAdapter into an item_cat_maker row on the Pause OC list screen.
 * Glide fills the row image from the model's avt, and a shimmer drawable stands in until the image
 * loads. The click handler is built in bindItem, so the position it reports is the one from the
 * row's latest bind.
 */
package categorypause

import androidx.recyclerview.widget.RecyclerView
import app.catview.callbacks.ActionCallback
import app.databinding.ImageItemBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * The Pause OC list of cats (item_cat_maker): each row shows the cat's avatar; a tap goes to
 * ActionCallback case 5 with the row's position.
 */
class CategoryOCPauseListAdapter(private val activity: CategoryOCPauseActivity) :
    AbsBaseAdapter<CatModel, ImageItemBinding, RecyclerView.ViewHolder>(R.layout.item_cat_maker, MultiTypeDiffCallback(8)) {

    /**
     * Runs for each row that AbsBaseAdapter binds; position indexes the list that was last
     * submitted to this adapter.
     */
    override fun bindItem(binding: ImageItemBinding, position: Int, data: CatModel, holder: RecyclerView.ViewHolder) {
        // The request is tied to the row view. When a row is recycled, this load replaces any
        // earlier one on the same image view, so an old avatar cannot arrive late in the new row.
        Glide.with(binding.root).load(data.avt)
            .placeholder(ShimmerDrawable().also { it.setShimmer(shimmer) })
            .into(binding.imv)
        // The listener is replaced on each bind, so the position it captures is never stale. A new
        // ActionCallback(activity, 5) is made for every tap.
        binding.root.setOnSingleClickListener { ActionCallback(activity, 5).invoke(position) }
    }
}
