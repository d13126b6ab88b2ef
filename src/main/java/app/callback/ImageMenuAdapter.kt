package app.callback

import android.support.v4.media.session.a_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.j2_2
import app.databinding.PairImageBinding
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeHandler
import com.cat.language.keyboard.wallpaper.utils.shimmer
import com.facebook.shimmer.ShimmerDrawable

class ImageMenuAdapter(layoutId: Int, diffCallback: MultiTypeDiffCallback) :
    AbsBaseAdapter<PairImageBinding>(layoutId, diffCallback) {

    lateinit var customizer: CustomizeHandler
    override fun bindItem(
        binding: PairImageBinding,
        position: Int,
        item: String,
        holder: j2_2
    ) {
        binding.run {
            Glide.with(root).load(item)
                .placeholder(
                    ShimmerDrawable().also { it.setShimmer(shimmer) }
                ).into(imageStart)
            imageStart.onSingleClick {
                customizer.openWallpaperPreviewFragment(position)
            }
                // A fresh popup view and window are built on every bind, so each bound row owns
                // its own menu.
                val popupView = LayoutInflater.from(root.context).inflate(R.layout.popup_more, null, false)
                // every popup view must exist; otherwise fail naming the first missing one
                var missingId = R.id.btnDelete
                // missingId is advanced before each lookup, so a null result leaves it naming the
                // view that failed.
                val btnDelete = a_2.o(R.id.btnDelete, popupView) as LinearLayoutCompat?
                if (btnDelete != null) {
                    missingId = R.id.btnSetWallpaper
                    val btnSetWallpaper = a_2.o(R.id.btnSetWallpaper, popupView) as LinearLayoutCompat?
                    if (btnSetWallpaper != null) {
                        missingId = R.id.btnShare
                        val btnShare = a_2.o(R.id.btnShare, popupView) as LinearLayoutCompat?
                        if (btnShare != null) {
                            missingId = R.id.tvDelete
                            val tvDelete = a_2.o(R.id.tvDelete, popupView) as TextView?
                            if (tvDelete != null) {
                                missingId = R.id.tvSetWallpaper
                                val tvSetWallpaper = a_2.o(R.id.tvSetWallpaper, popupView) as TextView?
                                if (tvSetWallpaper != null) {
                                    missingId = R.id.tvShare
                                    val tvShare = a_2.o(R.id.tvShare, popupView) as TextView?
                                    if (tvShare != null) {
                                        // Reached only when all six views are non-null.
                                        val popupRoot = popupView as LinearLayoutCompat
                                        // The last argument makes the window focusable.
                                        val popupMenu = PopupWindow(popupRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                                        imageEnd.setOnClickListener {
                                            popupMenu.showAsDropDown(imageEnd)
                                        }
                                        tvSetWallpaper.isSelected = true
                                        tvShare.isSelected = true
                                        tvDelete.isSelected = true
                                        // Each action runs its callback with the position captured
                                        // at bind time, then dismisses the menu.
                                        btnSetWallpaper.onSingleClick {
                                            customizer.onSetWallpaperMenuClick(position)
                                            popupMenu.dismiss()
                                        }
                                        btnShare.onSingleClick {
                                            customizer.onShareClick(position)
                                            popupMenu.dismiss()
                                        }
                                        btnDelete.onSingleClick {
                                            customizer.onDeleteClick(position)
                                            popupMenu.dismiss()
                                        }
                                        // Returning here skips the throw below, which runs only
                                        // when a lookup gave null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the failed id into its resource name for the exception message.
                val resourceName = popupView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
