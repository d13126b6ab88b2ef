/*
 * Pairs a drawable and its path with a transform, and caches its intrinsic bounds along with a
 * mutable copy built from its constant state.
 */
package drawing

import android.graphics.Rect
import android.graphics.drawable.Drawable

open class DrawableSource(val drawable: Drawable, val path: String) : DrawableTransform() {
    val intrinsicBounds: Rect = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val mutableDrawable: Drawable = drawable.constantState!!.newDrawable().mutate()
}
