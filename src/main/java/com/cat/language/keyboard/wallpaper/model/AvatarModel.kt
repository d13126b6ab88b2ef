/*
 * Three mutable avatar strings, Serializable so Java object serialization can write an instance
 * whole.
 */
package com.cat.language.keyboard.wallpaper.model

import java.io.Serializable

data class AvatarModel(var path: String, var pathAvatar: String, var arr: String) : Serializable
