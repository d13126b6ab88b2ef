/*
 * Binds each image URL string to a row: Glide loads it into the start image with a shimmer
 * placeholder, and a tap on that image reports "item". On every bind a popup menu is inflated and
 * each of its six views is looked up in turn. If all are found, the end image opens the menu, and
 * each menu button reports its action key. The first view that is not found aborts binding with an
 * exception naming its id. Every report goes through customizer as the row position plus an action
 * key.
 */
package app.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.PairImageBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class ImageMenuAdapter(layoutId: Int, diffCallback: MultiTypeDiffCallback) :
    AbsBaseAdapter<String, PairImageBinding, RecyclerView.ViewHolder>(layoutId, diffCallback) {

    /**
     * Receives (position, action key) with the keys "item", "setwallpaper", "share" or "dalete".
     * As a lateinit, it must be assigned before the first click, or that click throws.
     */
    lateinit var customizer: (Int, String) -> Any?
    override fun bindItem(
        binding: PairImageBinding,
        position: Int,
        item: String,
        holder: RecyclerView.ViewHolder
    ) {
        binding.run {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(imageStart)
            imageStart.onSingleClick {
                customizer(position, "item")
            }
                // A fresh popup view and window are built on every bind, so a recycled row gets a
                // new menu whose actions carry its current position.
                val popupView = LayoutInflater.from(root.context).inflate(R.layout.popup_more, null, false)
                // every popup view must exist; otherwise fail naming the first missing one
                var missingId = R.id.btnDelete
                val btnDelete = ViewBindings.findChildViewById<LinearLayoutCompat>(popupView, R.id.btnDelete)
                if (btnDelete != null) {
                    missingId = R.id.btnSetWallpaper
                    val btnSetWallpaper = ViewBindings.findChildViewById<LinearLayoutCompat>(popupView, R.id.btnSetWallpaper)
                    if (btnSetWallpaper != null) {
                        missingId = R.id.btnShare
                        val btnShare = ViewBindings.findChildViewById<LinearLayoutCompat>(popupView, R.id.btnShare)
                        if (btnShare != null) {
                            missingId = R.id.tvDelete
                            val tvDelete = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvDelete)
                            if (tvDelete != null) {
                                missingId = R.id.tvSetWallpaper
                                val tvSetWallpaper = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvSetWallpaper)
                                if (tvSetWallpaper != null) {
                                    missingId = R.id.tvShare
                                    val tvShare = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvShare)
                                    if (tvShare != null) {
                                        val popupRoot = popupView as LinearLayoutCompat
                                        // The window wraps its content and is created focusable,
                                        // so it takes input focus while shown.
                                        val popupMenu = PopupWindow(popupRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                                        imageEnd.setOnClickListener {
                                            popupMenu.showAsDropDown(imageEnd)
                                        }
                                        tvSetWallpaper.isSelected = true
                                        tvShare.isSelected = true
                                        tvDelete.isSelected = true
                                        // Each menu button reports its key for this row's position
                                        // and then closes the popup.
                                        btnSetWallpaper.onSingleClick {
                                            customizer(position, "setwallpaper")
                                            popupMenu.dismiss()
                                        }
                                        btnShare.onSingleClick {
                                            customizer(position, "share")
                                            popupMenu.dismiss()
                                        }
                                        btnDelete.onSingleClick {
                                            customizer(position, "dalete")
                                            popupMenu.dismiss()
                                        }
                                        // The return is reached only when all six views were
                                        // found, and it skips the throw below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the id of the first lookup that came back null. For example, if
                // btnDelete and btnSetWallpaper exist but btnShare does not, it is still
                // R.id.btnShare here.
                val resourceName = popupView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
