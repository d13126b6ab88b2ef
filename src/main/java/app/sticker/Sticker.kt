package app.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable

abstract class Sticker {
    var isLocked: Boolean = false
    // A fixed sticker stays where it was placed: touches select it but do not move it.
    var isFixed: Boolean = false
    // Keyboard stickers (typed keys and the combined key text) are the fixed ones.
    val isKeyboardText: Boolean
        get() = isFixed
    var isFlipped: Boolean = false
    val matrix = Matrix()
    var isVisible = false
    var label: String = " "

    val dstPoints = FloatArray(8)
    val center = FloatArray(2)
    val mappedPoints = FloatArray(8)
    val boundPoints = FloatArray(8)
    val rect = RectF()
    val matrixValues = FloatArray(9)

    abstract fun draw(canvas: Canvas)
    abstract fun getDrawable(): Drawable
    abstract fun getWidth(): Int
    abstract fun getHeight(): Int

    // Writes the four corners of the sticker, mirrored horizontally when flipped.
    fun getBoundPoints(points: FloatArray) {
        if (!isFlipped) {
            points[0] = 0f; points[1] = 0f
            points[2] = getWidth().toFloat(); points[3] = 0f
            points[4] = 0f; points[5] = getHeight().toFloat()
            points[6] = getWidth().toFloat(); points[7] = getHeight().toFloat()
        } else {
            points[0] = getWidth().toFloat(); points[1] = 0f
            points[2] = 0f; points[3] = 0f
            points[4] = getWidth().toFloat(); points[5] = getHeight().toFloat()
            points[6] = 0f; points[7] = getHeight().toFloat()
        }
    }

    /**
     * Multiplying by 1.0f avoids integer division, so width 5 gives 2.5 rather than 2.
     */
    fun getCenter(dst: PointF) {
        dst.set(getWidth() * 1.0f / 2, getHeight() * 1.0f / 2)
    }

    // Stores the center of the sticker, mapped through its matrix, in dst.
    fun mapCenter(dst: PointF, mappedPoints: FloatArray, src: FloatArray) {
        getCenter(dst)
        src[0] = dst.x
        src[1] = dst.y
        matrix.mapPoints(mappedPoints, src)
        dst.set(mappedPoints[0], mappedPoints[1])
    }
}
