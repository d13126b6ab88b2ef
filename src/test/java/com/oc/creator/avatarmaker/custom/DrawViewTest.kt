/*
 * Checks DrawView's touch handling, deletion and drawing on a laid-out 400x400 view. Taps select
 * and deselect layers, a drag moves the selected layer, and a tap on its top-left corner deletes
 * it unless isLocked is set. The view's draw output must hold the layers and the typed text. The
 * events list records the order of started, selected, ended, deselected, removed and appended.
 */
package com.oc.creator.avatarmaker.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import drawing.DrawElement
import drawing.DrawEntry
import drawing.DrawableSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import studio.DrawListener

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawViewTest {
    private val events = mutableListOf<String>()
    private val context = RuntimeEnvironment.getApplication()

    // A 400x400 canvas: a 100x100 layer is scaled by 2 and centered, covering 100..300.
    private fun canvas(): DrawView {
        val view = DrawView(context, null)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 400)
        view.listener = object : DrawListener {
            override fun onDrawStarted(draw: DrawElement) { events += "started" }
            override fun onDrawAdded(draw: DrawElement) {}
            override fun onDrawEnded(draw: DrawElement) { events += "ended" }
            override fun onDrawSelected(draw: DrawElement) { events += "selected" }
            override fun onDrawDeselected(draw: DrawElement) { events += "deselected" }
            override fun onDrawRemoved(draw: DrawElement) { events += "removed" }
            override fun onDrawChanged(draw: DrawElement) {}
            override fun onDrawAppended(draw: DrawEntry) { events += "appended" }
        }
        return view
    }

    private fun layer(color: Int) = DrawableSource(
        BitmapDrawable(context.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }),
        "layer.png"
    )

    /**
     * Replays the points as one gesture, 10 ms apart: the first is DOWN, the last is UP and the
     * rest are MOVE, so two equal points make a tap.
     */
    private fun gesture(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, x, y, 0))
        }
    }

    private fun centerOf(layer: DrawableSource) = PointF().also { layer.getMappedCenter(it, FloatArray(2), FloatArray(2)) }

    /**
     * Renders the whole view into a fresh 400x400 bitmap; pixels that nothing covers stay 0.
     */
    private fun saved(view: View) = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    @Test
    fun addedLayerIsSelectedByATapAndDroppedByATapOnEmptyCanvas() {
        val view = canvas()
        val bottom = layer(Color.BLUE)
        val top = layer(Color.RED)
        view.add(bottom)
        view.add(top)
        // add selects the layer just added; clearing the selection lets the tap below do the
        // selecting.
        assertSame(top, view.selectedLayer)
        view.selectedLayer = null

        // Both layers cover the centre, and the tap picks top, the one added last. The two
        // appended events come from the adds, and started and selected come from the tap.
        gesture(view, 200f to 200f, 200f to 200f)
        assertSame(top, view.selectedLayer)
        assertTrue(top.isActive)
        assertEquals(listOf("appended", "appended", "started", "selected"), events)

        // (20, 20) lies outside 100..300, so the tap hits nothing and drops the selection.
        gesture(view, 20f to 20f, 20f to 20f)
        assertNull(view.selectedLayer)
        assertFalse(top.isActive)
        assertEquals("deselected", events.last())
    }

    @Test
    fun layerIsDraggedAndDeletedByItsIconUnlessLocked() {
        val view = canvas()
        val layer = layer(Color.RED)
        view.add(layer)
        // Dragging by (40, 10) from the centre moves the layer's centre from (200, 200) to (240,
        // 210).
        gesture(view, 200f to 200f, 240f to 210f, 240f to 210f)
        assertEquals(PointF(240f, 210f), centerOf(layer))
        assertEquals("ended", events.last())

        layer.isLocked = true
        gesture(view, 240f to 210f, 300f to 300f, 300f to 300f)
        // The layer spans 200x200 around (240, 210), so (140, 110) is its top-left corner, where
        // the delete tap lands; a locked layer neither moves nor is removed.
        gesture(view, 140f to 110f, 140f to 110f)
        assertEquals(PointF(240f, 210f), centerOf(layer))
        assertEquals(listOf(layer), view.draws)

        layer.isLocked = false
        // Tapping the centre selects the layer again before the corner tap removes it.
        gesture(view, 240f to 210f, 240f to 210f)
        gesture(view, 140f to 110f, 140f to 110f)
        assertTrue(view.draws.isEmpty())
        assertNull(view.selectedLayer)
        assertEquals("removed", events.last())
    }

    @Test
    fun savedBitmapHoldsTheLayersAndTheTypedText() {
        val view = canvas()
        view.add(layer(Color.RED))
        // Deselected before drawing, so the image is taken with no layer selected.
        view.selectedLayer = null
        val image = saved(view)
        assertEquals(Color.RED, image.getPixel(200, 200))
        // (101, 101) lies just inside the scaled layer's 100..300 square, while (50, 50) lies
        // outside it and stays transparent.
        assertEquals(Color.RED, image.getPixel(101, 101))
        assertEquals(0, image.getPixel(50, 50))

        view.updateBgTextColor(SelectedModel("", Color.GREEN))
        view.edtText = "Hi"
        val text = view.draws.last()
        assertEquals(2, view.draws.size)
        // The text's padding, left of the glyphs, shows the chosen background colour.
        val padding = floatArrayOf(3f, text.drawable.intrinsicHeight / 2f)
        // transform maps the point from the text drawable's own coordinates, 3 px in at mid
        // height, to view pixels.
        text.transform.mapPoints(padding)
        assertEquals(Color.GREEN, saved(view).getPixel(padding[0].toInt(), padding[1].toInt()))

        // Retyping keeps the text layer's place; clearing the text removes it.
        gesture(view, 200f to 200f, 200f to 150f, 200f to 150f)
        val moved = centerOf(text)
        view.edtText = "Hello"
        // Retyping swaps in a new draw object, yet its centre y stays where the 50 px upward drag
        // left the old one.
        assertNotSame(text, view.draws.last())
        assertEquals(moved.y, centerOf(view.draws.last()).y, 0.01f)
        view.edtText = ""
        // Empty text removes the text layer, leaving only the red one.
        assertEquals(1, view.draws.size)
    }
}
