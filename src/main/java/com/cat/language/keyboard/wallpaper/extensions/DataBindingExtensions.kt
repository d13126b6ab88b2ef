package com.cat.language.keyboard.wallpaper.extensions

import android.widget.ImageView

import com.facebook.shimmer.b_2
import com.facebook.shimmer.d_2
import com.facebook.shimmer.e_2

fun setImage(imageView: ImageView, url: String?) {
    // The shimmer drawable is built on every call, even when url is null.
    val builder = b_2()
        .D(800L)
        .B(0.9f)
        .E(1.0f)
        .C(0)
    (builder.b as d_2).o = true
    val shimmer = builder.k()

    val shimmerDrawable = e_2().apply {
        b(shimmer)
    }

    // A null url loads nothing and leaves the current image as it is.
    url?.let {
        com.bumptech.glide.b_2
            .d(imageView.context)
            .e(it)
            .j(shimmerDrawable)
            .z(imageView)
    }
}

fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
