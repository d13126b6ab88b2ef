/*
 * Language entry with id, image, name and code; only active is mutable, defaulting to false.
 */
package com.cat.language.keyboard.wallpaper.model

data class Language(val id:Int,val image:Int, val name: String,val code: String,var active: Boolean = false)
