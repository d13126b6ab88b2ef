/*
 * Holds the on-canvas state of a drawable layer: the active and locked flags, the flip flags, a
 * Matrix transform and preallocated float buffers. getCornerPoints writes the drawable's four
 * corners in its own pixel space, reordered by the flip flags. getCenter and getMappedCenter give
 * its middle point before and after the transform. Every method casts this to DrawableSource, so
 * an instance of any other subclass throws ClassCastException.
 */
package drawing

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

abstract class DrawableTransform {
    var isActive: Boolean = false
    var isLocked: Boolean = false
    var flipHorizontal: Boolean = false
    var flipVertical: Boolean = false

    init {
        ArrayList<Any>()
    }

    /**
     * The sizes fit a 3x3 matrix (9), four x,y corners (8) and one x,y point (2).
     */
    val matrixValues: FloatArray = FloatArray(9)
    val mappedCorners: FloatArray = FloatArray(8)
    val centerBuffer: FloatArray = FloatArray(2)
    val cornersBuffer: FloatArray = FloatArray(8)
    val tempCorners: FloatArray = FloatArray(8)
    val bounds: RectF = RectF()
    val transform: Matrix = Matrix()

    /**
     * Writes four x,y pairs into points, which needs a length of at least 8, for the top-left,
     * top-right, bottom-left and bottom-right corners of the shown image. For a 100x50 drawable
     * with no flip, the result is (0,0),(100,0),(0,50),(100,50).
     */
    fun getCornerPoints(points: FloatArray) {
        if (!flipHorizontal) {
            if (!flipVertical) {
                points[0] = 0.0f
                points[1] = 0.0f
                val drawable = (this as DrawableSource).drawable
                points[2] = drawable.intrinsicWidth.toFloat()
                points[3] = 0.0f
                points[4] = 0.0f
                points[5] = drawable.intrinsicHeight.toFloat()
                points[6] = drawable.intrinsicWidth.toFloat()
                points[7] = drawable.intrinsicHeight.toFloat()
            } else {
                // A vertical flip swaps only the y values: for 100x50 the result is
                // (0,50),(100,50),(0,0),(100,0).
                points[0] = 0.0f
                val drawable = (this as DrawableSource).drawable
                points[1] = drawable.intrinsicHeight.toFloat()
                points[2] = drawable.intrinsicWidth.toFloat()
                points[3] = drawable.intrinsicHeight.toFloat()
                points[4] = 0.0f
                points[5] = 0.0f
                points[6] = drawable.intrinsicWidth.toFloat()
                points[7] = 0.0f
            }
        } else if (!flipVertical) {
            val drawable = (this as DrawableSource).drawable
            // A horizontal flip swaps only the x values: for 100x50 the result is
            // (100,0),(0,0),(100,50),(0,50).
            points[0] = drawable.intrinsicWidth.toFloat()
            points[1] = 0.0f
            points[2] = 0.0f
            points[3] = 0.0f
            points[4] = drawable.intrinsicWidth.toFloat()
            points[5] = drawable.intrinsicHeight.toFloat()
            points[6] = 0.0f
            points[7] = drawable.intrinsicHeight.toFloat()
        } else {
            val drawable = (this as DrawableSource).drawable
            // Both flips turn the order through 180 degrees, so the first pair is the bottom-right
            // corner (100,50).
            points[0] = drawable.intrinsicWidth.toFloat()
            points[1] = drawable.intrinsicHeight.toFloat()
            points[2] = 0.0f
            points[3] = drawable.intrinsicHeight.toFloat()
            points[4] = drawable.intrinsicWidth.toFloat()
            points[5] = 0.0f
            points[6] = 0.0f
            points[7] = 0.0f
        }
    }

    fun getCenter(dst: PointF) {
        // Multiplying by 1.0f first makes the halving a float division, so a width of 101 gives
        // 50.5 instead of 50.
        val drawable = (this as DrawableSource).drawable
        dst.set(
            1.0f * drawable.intrinsicWidth / 2,
            1.0f * drawable.intrinsicHeight / 2
        )
    }

    /**
     * The center is written into src, mapped into mappedPoints and copied back to dst. Both arrays
     * need at least 2 slots. With a center of (50,25) and a transform that translates by (10,20),
     * dst becomes (60,45).
     */
    fun getMappedCenter(
        dst: PointF,
        mappedPoints: FloatArray,
        src: FloatArray
    ) {
        getCenter(dst)
        src[0] = dst.x
        src[1] = dst.y
        transform.mapPoints(mappedPoints, src)
        dst.set(mappedPoints[0], mappedPoints[1])
    }
}
