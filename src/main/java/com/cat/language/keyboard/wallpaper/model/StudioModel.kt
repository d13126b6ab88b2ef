/*
 * Holds a type string together with a mutable list of strings for it.
 */
package com.cat.language.keyboard.wallpaper.model

data class StudioModel (
    var type: String,
    var arr: ArrayList<String>
)
