package com.cat.language.keyboard.wallpaper.extensions

import com.cat.language.keyboard.wallpaper.utils.Constant

import strings.FileNameHelper

/**
 * link is paired with Constant.BASE_URL by FileNameHelper.g.
 */
fun createUrl(link: String): String = FileNameHelper.g(Constant.BASE_URL, link)
