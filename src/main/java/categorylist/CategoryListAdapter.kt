/*
 * Binds each CatModel that AbsBaseAdapter hands to bindItem into an item_cat_maker row, for the
 * Cat Maker list screen. Glide fills the row image from the model's avt, and a shimmering
 * placeholder shows until the image is ready. The tap handler is made inside bindItem, so the
 * position it sends comes from the latest bind.
 */
package categorylist

import androidx.recyclerview.widget.RecyclerView
import app.catview.callbacks.ActionCallback
import app.databinding.ImageItemBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * The Cat Maker's list of cats (item_cat_maker): each row shows the cat's avatar; a tap goes to
 * ActionCallback case 1 with the row's position.
 */
class CategoryListAdapter(private val activity: CategoryActivity) :
    AbsBaseAdapter<CatModel, ImageItemBinding, RecyclerView.ViewHolder>(R.layout.item_cat_maker, MultiTypeDiffCallback(7)) {

    /**
     * AbsBaseAdapter calls this for every row it binds; position is the row's index in the list
     * submitted to this adapter.
     */
    override fun bindItem(binding: ImageItemBinding, position: Int, data: CatModel, holder: RecyclerView.ViewHolder) {
        // Glide.with(binding.root) ties the load to the row view. When a recycled row is bound
        // again, the new request on the same image view replaces the old one, so a late avatar
        // does not land in the wrong row.
        Glide.with(binding.root).load(data.avt)
            .placeholder(ShimmerDrawable().also { it.setShimmer(shimmer) })
            .into(binding.imv)
        // The listener is set again on every bind, so it always holds this bind's position. A
        // fresh ActionCallback is made on each tap.
        binding.root.setOnSingleClickListener { ActionCallback(activity, 1).invoke(position) }
    }
}
