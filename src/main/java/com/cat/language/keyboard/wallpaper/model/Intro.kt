/*
 * One intro entry, an integer image value and a title string.
 */
package com.cat.language.keyboard.wallpaper.model

data class Intro(val image: Int, val title: String)
