package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import b6.CacheStrategy
import com.bumptech.glide.Glide
import q6.RequestOptions
import r6.ResourceTarget
import app.holder2.ConstantsProvider

/**
 * Takes a decoded bitmap and hands it back to Glide as a drawable so it shows in the thumbnail
 * image.
 */
class ImageResourceTarget(private val activity: CustomizeActivity) : ResourceTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: ConstantsProvider?
    ) {
        activity.run {
            // Glide is bound to the activity, so this load follows the activity's lifecycle.
            Glide.with(this)
                .`as`(Drawable::class.java)
                .load(resource)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        CacheStrategy.b
                    )
                )
                .into(binding.thumbnailImage)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
