/*
 * A Runnable that syncs a dots indicator with its adapter: kinds 0, 1 and any unlisted kind just
 * refresh, while kind 2 resizes the dot list to the adapter count, rebuilds and sizes each dot,
 * then re-links page scrolling.
 */
package app.dotsindicator

import app.dotslistener.DotsPageListener
import app.dotsview.BaseDotsIndicator
import app.viewsize.ViewSizing
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class DotsUpdateTask(
    val indicator: BaseDotsIndicator,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> indicator.refresh()
            0 -> indicator.refresh()
            2 -> {
                val currentDotCount = indicator.dots.size
                // The adapter must already be set here, or the !! throws.
                val dotsIndicatorAdapter = indicator.adapter!!
                // With 3 dots and a count of 5, addDots(2) is called; with 5 dots and a count of
                // 3, two loop passes remove the last two.
                if (currentDotCount < dotsIndicatorAdapter.count) {
                    indicator.addDots(dotsIndicatorAdapter.count - indicator.dots.size)
                } else if (indicator.dots.size > dotsIndicatorAdapter.count) {
                    val viewsToRemove = indicator.dots.size - dotsIndicatorAdapter.count
                    for (i in 0 until viewsToRemove) {
                        // Each pass drops the last child view and the last dot together, so the
                        // layout and the list stay the same length.
                        val dotsIndicator = indicator as DotsIndicator
                        val linearLayout = dotsIndicator.linearLayout
                        linearLayout.removeViewAt(linearLayout.childCount - 1)
                        dotsIndicator.dots.removeAt(dotsIndicator.dots.size - 1)
                    }
                }
                indicator.rebuildDots()
                for (dot in indicator.dots) {
                    ViewSizing.applySize(indicator.dotSize.toInt(), dot)
                }

                val adapter = indicator.adapter!!
                if (adapter.isReady) {
                    adapter.reset()
                    val listener = DotsPageListener(indicator as DotsIndicator)
                    adapter.registerPageListener(listener)
                    // Calling it with offset 0 at the adapter's current page makes the dots show
                    // the current position right away.
                    listener.onPageScrolled(0f, adapter.currentPage)
                }
            }
            else -> indicator.refresh()
        }
    }
}
