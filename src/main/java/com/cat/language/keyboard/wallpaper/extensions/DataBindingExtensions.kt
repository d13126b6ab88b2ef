/*
 * Loads images into ImageViews. setImage shows a self-starting shimmer placeholder while Glide
 * fetches the URL, and setImageViewResource sets a drawable resource directly.
 */
package com.cat.language.keyboard.wallpaper.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

fun setImage(imageView: ImageView, url: String?) {
    // Each 800 ms sweep pulses the alpha from 0.9 up to a full 1.0 highlight.
    val builder = Shimmer.AlphaHighlightBuilder()
        .setDuration(800L)
        .setBaseAlpha(0.9f)
        .setHighlightAlpha(1.0f)
        .setDirection(0)
    builder.setAutoStart(true)
    val shimmer = builder.build()

    val shimmerDrawable = ShimmerDrawable().apply {
        setShimmer(shimmer)
    }

    // A null url skips Glide entirely, so the view keeps its current image and no shimmer appears.
    url?.let {
        Glide
            .with(imageView.context)
            .load(it)
            .placeholder(shimmerDrawable)
            .into(imageView)
    }
}

fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
