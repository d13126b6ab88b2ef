/*
 * Maps one colour string to its list of path strings, the innermost level under BodyPartModel.
 */
package com.cat.language.keyboard.wallpaper.model

import java.util.ArrayList

data class ColorCatModel(
    var color: String,
    var listPath: ArrayList<String>
)
