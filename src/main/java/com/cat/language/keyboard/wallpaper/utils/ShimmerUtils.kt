package com.cat.language.keyboard.wallpaper.utils

import com.facebook.shimmer.Shimmer

/** A fresh shimmer for a list placeholder: a soft light sweep that starts by itself. */
fun getShimmer(): Shimmer = Shimmer.AlphaHighlightBuilder()
    .setDuration(800L)
    .setBaseAlpha(0.9f)
    .setHighlightAlpha(1.0f)
    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
    .setAutoStart(true)
    .build()
