/*
 * Room type converters that store a list of int lists as a Gson JSON string and read it back, plus
 * toRect, which computes the bounding box of a flat x,y array.
 */
package com.cat.language.keyboard.wallpaper.utils

import android.graphics.RectF
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.max
import kotlin.math.min

@TypeConverter
fun fromList(value: ArrayList<ArrayList<Int>>): String {
    return Gson().toJson(value)
}

@TypeConverter
fun toList(value: String): ArrayList<ArrayList<Int>> {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<ArrayList<Int>>>() {}.type
    return gson.fromJson<ArrayList<ArrayList<Int>>>(value, type)
}

fun toRect(r: RectF, array: FloatArray) {
    r.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    var i = 1
    while (i < array.size) {
        // Rounds to one decimal, e.g. 3.14 becomes 3.1; a trailing odd value is skipped.
        val x = Math.round(array[i - 1] * 10) / 10f
        val y = Math.round(array[i] * 10) / 10f
        r.left = min(x, r.left)
        r.top = min(y, r.top)
        r.right = max(x, r.right)
        r.bottom = max(y, r.bottom)
        i += 2
    }
    r.sort()
}
