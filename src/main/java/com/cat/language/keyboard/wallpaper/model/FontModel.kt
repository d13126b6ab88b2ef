/*
 * Pairs an integer id with an integer font value, both read-only.
 */
package com.cat.language.keyboard.wallpaper.model

data class FontModel(val id: Int,val font: Int)
