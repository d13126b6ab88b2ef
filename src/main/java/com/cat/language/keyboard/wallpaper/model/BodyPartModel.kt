/*
 * Pairs an icon string with a mutable list of ColorCatModel colour variants.
 */
package com.cat.language.keyboard.wallpaper.model

import java.util.ArrayList

data class BodyPartModel(
    var icon: String,
    var listPath: ArrayList<ColorCatModel>
)
