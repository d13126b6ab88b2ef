/*
 * Pairs an integer id with an integer colour value, both read-only.
 */
package com.cat.language.keyboard.wallpaper.model

data class ColorModel(val id: Int,val color: Int)
