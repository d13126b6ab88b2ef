/*
 * An immutable pairing of an integer id with a text value.
 */
package com.cat.language.keyboard.wallpaper.model

data class TextModel(val id: Int, val text: String)
