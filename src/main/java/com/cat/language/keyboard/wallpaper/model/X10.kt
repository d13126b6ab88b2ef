/*
 * An immutable record of one item's color array, parts, untyped position, quantity and level.
 */
package com.cat.language.keyboard.wallpaper.model

data class X10(
    val colorArray: String,
    val parts: String,
    val position: Any,
    val quantity: Int,
    val level: Int
)
