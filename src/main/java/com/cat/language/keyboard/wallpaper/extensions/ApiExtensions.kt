package com.cat.language.keyboard.wallpaper.extensions

import com.cat.language.keyboard.wallpaper.utils.Constant

/**
 * The link joined to the host last used, Constant.BASE_URL.
 */
fun String.createUrl(): String = Constant.BASE_URL + this
