/*
 * Robolectric tests with native graphics that drive a StickerView through synthetic touch gestures
 * and direct calls. They check where stickers end up, which listener callbacks fire, and what
 * drawToBitmap renders. canvas() gives a laid-out 400x400 view whose listener appends callback
 * names to events, the log the tests assert on. gesture() turns a list of points into one touch
 * sequence, and centerOf reads a sticker's centre.
 */
package com.cat.language.keyboard.wallpaper.custom

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.drawToBitmap
import org.robolectric.RuntimeEnvironment
import app.sticker.Sticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sticker.OnStickerOperationListener

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {
    /**
     * JUnit creates a new test instance for each test method, so this log starts empty in every
     * test.
     */
    private val events = mutableListOf<String>()

    // A 400x400 canvas: a 100x100 sticker is scaled by 2 and centered, covering 100..300.
    private fun canvas(): StickerView {
        val view = StickerView(RuntimeEnvironment.getApplication(), null)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 400)
        // Each callback appends one fixed word, so assertions can check both which callbacks fired
        // and in what order.
        view.onStickerOperationListener = object : OnStickerOperationListener {
            override fun onHideOptionIcon() { events += "hide" }
            override fun onTouchedDown(sticker: Sticker) { events += "down" }
            override fun onDragFinished(sticker: Sticker) { events += "drag" }
            override fun onDeleted(sticker: Sticker) { events += "deleted" }
        }
        return view
    }

    /**
     * A solid opaque red fill makes the pixel checks exact, and transparent pixels read as 0.
     */
    private fun red() = Sticker(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

    /**
     * All events share one downTime and step 10 ms apart: the first point is DOWN, the last is UP,
     * and any between are MOVE. With two equal points this is a tap; with a single point it would
     * send only a DOWN.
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

    /**
     * Returns the point that mapCenter fills in, passing fresh two-element arrays as its other
     * arguments.
     */
    private fun centerOf(sticker: Sticker) = PointF().also { sticker.mapCenter(it, FloatArray(2), FloatArray(2)) }

    @Test
    fun stickerIsDraggedByTouchAndDeletedByItsIcon() {
        val view = canvas()
        val sticker = red()
        view.addSticker(sticker)
        // Clearing the selection lets the test check that the touch itself selects the sticker.
        view.handlingSticker = null

        // DOWN at the centre (200,200), then moves ending at (250,230), shift the sticker by
        // (50,30), so its centre becomes (250,230).
        gesture(view, 200f to 200f, 230f to 220f, 250f to 230f, 250f to 230f)
        assertSame(sticker, view.handlingSticker)
        assertEquals(PointF(250f, 230f), centerOf(sticker))
        assertEquals(listOf("down", "drag"), events)

        // The delete icon sits on the moved sticker's top-left corner.
        gesture(view, 150f to 130f, 150f to 130f)
        // The tap at (150,130) is the moved top-left corner, 100+50 across and 100+30 down, where
        // the delete icon sits.
        assertTrue(view.stickers.isEmpty())
        assertNull(view.handlingSticker)
        assertEquals("deleted", events.last())
    }

    @Test
    fun constrainedStickerKeepsItsCenterInsideAndEmptyTapClearsSelection() {
        val view = canvas()
        // With constraining on, dragging by (700,-500) would put the centre at (900,-300); it
        // stops at (400,0), the view's top-right corner.
        view.constrained = true
        val sticker = red()
        view.addSticker(sticker)
        gesture(view, 200f to 200f, 900f to -300f, 900f to -300f)
        assertEquals(PointF(400f, 0f), centerOf(sticker))

        // A fixed sticker is selected by a touch but not moved.
        sticker.isFixed = true
        // The touch at (390,10) falls inside the sticker, which now spans 300..500 by -100..100,
        // so it is selected, but being fixed it does not follow the move to (300,100).
        gesture(view, 390f to 10f, 300f to 100f, 300f to 100f)
        assertEquals(PointF(400f, 0f), centerOf(sticker))

        // (50,350) lies outside the sticker's 300..500 by -100..100 area, so the tap hits nothing,
        // clears the selection and fires the hide callback.
        gesture(view, 50f to 350f, 50f to 350f)
        assertNull(view.handlingSticker)
        assertEquals("hide", events.last())
    }

    @Test
    fun savedBitmapHoldsOnlyShownStickers() {
        val view = canvas()
        val top = red()
        val hidden = red()
        view.addSticker(top, StickerView.POSITION_TOP)
        view.addSticker(hidden, StickerView.POSITION_BOTTOM)
        view.hideSticker(hidden)
        view.handlingSticker = null

        val saved = view.drawToBitmap()
        // The top sticker covers 100..300 across and 50..250 down; the hidden one (150..350) is not drawn.
        assertEquals(Color.RED, saved.getPixel(200, 100))
        // (101,51) is just inside the top sticker's top-left corner.
        assertEquals(Color.RED, saved.getPixel(101, 51))
        // The hidden sticker's area reads 0 because nothing is drawn there and the view has no
        // background.
        assertEquals(0, saved.getPixel(200, 300))

        // toggleVisibility shows the hidden sticker again, so (200,300), inside its 150..350 span,
        // turns red.
        view.toggleVisibility(hidden)
        assertEquals(Color.RED, view.drawToBitmap().getPixel(200, 300))
    }

    @Test
    fun replacedStickerTakesTheOldPlaceInListAndOnCanvas() {
        val view = canvas()
        val first = red()
        val old = red()
        view.addSticker(first)
        view.addSticker(old, StickerView.POSITION_TOP)
        val kept = red()
        // With true, kept takes over old's matrix and its place in the list, and it becomes the
        // current sticker.
        view.replaceSticker(old, kept, true)
        assertEquals(listOf(first, kept), view.stickers)
        assertEquals(old.matrix, kept.matrix)
        assertSame(kept, view.currentSticker)

        val centered = red()
        // With false, the new sticker is centred instead, at (200,200), the middle of the 400x400
        // view.
        view.replaceSticker(kept, centered, false)
        assertEquals(PointF(200f, 200f), centerOf(centered))
    }
}
