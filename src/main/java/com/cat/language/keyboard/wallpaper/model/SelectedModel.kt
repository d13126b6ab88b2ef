/*
 * Selection entry: path may be null and defaults to an empty string, color defaults to -1, and
 * isSelected is mutable, starting false.
 */
package com.cat.language.keyboard.wallpaper.model

data class SelectedModel(val path: String? = "", val color: Int = -1, var isSelected: Boolean = false)
