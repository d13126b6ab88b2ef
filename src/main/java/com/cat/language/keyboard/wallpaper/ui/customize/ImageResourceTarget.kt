/*
 * Receives a bitmap from a Glide load and shows it in the activity's thumbnail image by starting a
 * second Glide request for it as a Drawable.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageResourceTarget(private val activity: CustomizeActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // With DiskCacheStrategy.NONE this bitmap is not written to Glide's disk cache.
        activity.run {
            Glide.with(this)
                .`as`(Drawable::class.java)
                .load(resource)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                )
                .into(binding.thumbnailImage)
        }
    }

    /**
     * Nothing to release here, since the target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
