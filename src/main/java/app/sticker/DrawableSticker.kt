/*
 * Sticker that draws a Drawable at its intrinsic width and height, placed on the canvas by the
 * sticker's matrix.
 */
package app.sticker

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

open class DrawableSticker(
    private val drawable: Drawable,
    path: String
) : Sticker() {
    private val bounds: Rect = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    init {
        drawable.constantState!!.newDrawable().mutate()
    }

    /**
     * save and restore keep the matrix from affecting anything drawn after this sticker, and
     * bounds is set on each draw so the drawable fills the sticker's own rectangle.
     */
    final override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.bounds = bounds
        drawable.draw(canvas)
        canvas.restore()
    }

    final override fun getDrawable(): Drawable {
        return drawable
    }

    final override fun getWidth(): Int {
        return drawable.intrinsicWidth
    }

    final override fun getHeight(): Int {
        return drawable.intrinsicHeight
    }
}
