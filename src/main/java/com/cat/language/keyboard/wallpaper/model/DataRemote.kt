/*
 * Gson fills this from JSON by the key in each @SerializedName, so the JSON key and the Kotlin
 * name can differ: link_background fills linkBackground and link_cat fills linkCat.
 */
package com.cat.language.keyboard.wallpaper.model

import com.google.gson.annotations.SerializedName

data class DataRemote(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("category") val category: String,
    @SerializedName("link") val link: String,
    @SerializedName("link_background") val linkBackground: String,
    @SerializedName("link_cat") val linkCat: String,
    @SerializedName("name") val name: String,
)
