// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (the dotsindicator library is not
// served by the registry): a row of dots, one for each page of a ViewPager2, with the current page's
// dot highlighted as the pager moves.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws a plain row of round dots, one per page, in two colours. The attrs reach only
 * LinearLayout, so styling set in the layout XML (such as dotsColor or dotsSize) is ignored here,
 * unlike the library, which reads those attributes.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var selectedDotColor: Int = Color.DKGRAY
    var dotsColor: Int = Color.LTGRAY
    val dots = ArrayList<View>()
    private var pager: ViewPager2? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun attachTo(viewPager2: ViewPager2) {
        pager = viewPager2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refreshSelection()
        })
        viewPager2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = rebuild()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
        })
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        dots.clear()
        val count = pager?.adapter?.itemCount ?: 0
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) { index ->
            val dot = View(context)
            dot.layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            dot.setOnClickListener { pager?.currentItem = index }
            dots.add(dot)
            addView(dot)
        }
        refreshSelection()
    }

    private fun refreshSelection() {
        val current = pager?.currentItem ?: 0
        dots.forEachIndexed { index, dot ->
            (dot.background as GradientDrawable).setColor(if (index == current) selectedDotColor else dotsColor)
        }
    }
}
