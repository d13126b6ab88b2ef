package sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.sticker.Sticker

/**
 * An empty sticker that draws nothing. CustomizeActivity keeps it in stickerKeyboards at the slot
 * of the "#" marker, so that list stays index-aligned with textKeyboard.
 */
class DefaultSticker : Sticker() {
    private val drawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun draw(canvas: Canvas) {
    }

    override fun getDrawable(): Drawable = drawable

    override fun getWidth(): Int = 0

    override fun getHeight(): Int = 0
}
