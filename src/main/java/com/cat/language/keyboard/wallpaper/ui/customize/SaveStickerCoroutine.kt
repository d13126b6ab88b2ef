/*
 * Captures one of the customize screen's text views as a bitmap and turns it into a sticker on the
 * sticker view. Branch 1 chooses the added-name text, and any other branch chooses the keyboard
 * description text. Each variant keeps a reference to its current sticker on the activity, so
 * later saves replace that sticker in place rather than adding another.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import app.sticker.DrawableSticker
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime

class SaveStickerCoroutine(private val branch: Int, private val activity: CustomizeActivity) {

    suspend fun save() {
        if (branch == 1) saveAdded() else saveKeyboard()
    }

    // Renders the keyboard text view into a bitmap and places it as a fixed sticker
    private fun saveKeyboard() {
        // Bitmap size follows the view's laid-out size. A view with zero width or height makes
        // createBitmap throw IllegalArgumentException, so the view must be measured first.
        val bitmap: Bitmap = Bitmap.createBitmap(
            activity.binding.descriptionText.width,
            activity.binding.descriptionText.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        activity.binding.descriptionText.draw(canvas)
        val drawable = BitmapDrawable(activity.resources, bitmap)
        val sticker = DrawableSticker(drawable, formatDateTime() + ".png")
        sticker.isFixed = true
        sticker.label = "#"
        if (activity.textKeyboardSticker == null) {
            activity.textKeyboardSticker = sticker
            activity.binding.stickerView.addSticker(sticker, 2)
        } else {
            activity.binding.stickerView.replaceSticker(
                activity.textKeyboardSticker!!,
                sticker,
                true
            )
            activity.textKeyboardSticker = sticker
        }
        // When tagging is off, the fresh sticker stays on the view but is hidden.
        if (!activity.isEnableTag) activity.binding.stickerView.hideSticker(sticker)
    }

    // Renders the added text view into a bitmap and places it as a sticker
    private fun saveAdded() {
        val bitmap: Bitmap = Bitmap.createBitmap(
            activity.binding.nameText.width,
            activity.binding.nameText.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        activity.binding.nameText.draw(canvas)
        val drawable = BitmapDrawable(activity.resources, bitmap)
        val sticker = DrawableSticker(
            drawable,
            formatDateTime() + ".png"
        )
        if (activity.textAddedSticker == null) {
            activity.textAddedSticker = sticker
            activity.binding.stickerView.addSticker(sticker, 2)
            // Only the first save records the sticker in stickerKeyboards with a matching " "
            // entry in textKeyboard; replacements leave both lists untouched.
            activity.stickerKeyboards.add(sticker)
            activity.textKeyboard.add(" ")
        } else {
            activity.binding.stickerView.replaceSticker(
                activity.textAddedSticker!!,
                sticker,
                true
            )
            activity.textAddedSticker = sticker
        }
    }
}
