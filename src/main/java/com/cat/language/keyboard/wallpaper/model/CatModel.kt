/*
 * Nests cat data as avatar string, then BodyPartModel list, each holding ColorCatModel lists;
 * checkDataOnline defaults to false.
 */
package com.cat.language.keyboard.wallpaper.model

import java.util.ArrayList

data class CatModel(
    var avt: String,
    var bodyPart: ArrayList<BodyPartModel>,
    var checkDataOnline: Boolean = false
)
