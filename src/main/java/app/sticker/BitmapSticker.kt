package app.sticker

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/**
 * Builds a canvas sticker from a bitmap, as CustomizeActivity calls it: Sticker(bitmap).
 */
fun Sticker(bitmap: Bitmap): Sticker = DrawableSticker(BitmapDrawable(null, bitmap), "")
