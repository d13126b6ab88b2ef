/*
 * Tests of the single-click view extensions. All of them share one global last-click time in
 * Constant, so a tap on any guarded view blocks taps on every other view until the interval has
 * passed. The tests move lastTimeClick back instead of waiting real time.
 */
package com.cat.language.keyboard.wallpaper.extensions

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleClickGuardTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Zero puts the last click far in the past, so the first tap in each test counts.
     */
    @Before
    fun longAfterTheLastClick() {
        Constant.lastTimeClick = 0
    }

    @Test
    fun aSecondTapWithinTheIntervalIsIgnoredEvenOnAnotherView() {
        var saves = 0
        var shares = 0
        val save = View(context).apply { setOnSingleClickListener { saves++ } }
        val share = View(context).apply { onSingleClick { shares++ } }

        save.performClick()
        save.performClick()
        // Share is blocked by the save tap that just came before it, even though it is a different
        // view.
        share.performClick()
        assertEquals(1, saves)
        assertEquals(0, shares)

        // once the interval has passed the next tap counts
        Constant.lastTimeClick -= Constant.SINGLE_CLICK_TIME
        share.performClick()
        assertEquals(1, shares)
    }

    @Test
    fun aLongerIntervalHoldsTapsBackLonger() {
        var taps = 0
        val view = View(context).apply { setOnSingleClickListener(1000L) { taps++ } }
        view.performClick()
        // Moving back 500 of the 1000 ms interval still blocks the tap; the second 500 completes
        // the interval, and the next tap counts.
        Constant.lastTimeClick -= 500
        view.performClick()
        assertEquals(1, taps)
        Constant.lastTimeClick -= 500
        view.performClick()
        assertEquals(2, taps)
    }
}
