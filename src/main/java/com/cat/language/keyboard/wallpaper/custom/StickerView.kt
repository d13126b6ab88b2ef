/*
 * Gives each sticker its own Matrix that maps its local bounds into view coordinates; placing,
 * dragging, pinching and hit tests all edit or invert that matrix. Touches run a small mode
 * machine: a down picks an icon (MODE_ICON) or a sticker (MODE_DRAG), a second finger switches to
 * MODE_ZOOM, and any up or cancel goes back to MODE_NONE. Stickers added before layout wait in
 * pendingPositions until onSizeChanged. Changes are reported through onStickerOperationListener,
 * and each change ends with invalidate so dispatchDraw repaints.
 */
package com.cat.language.keyboard.wallpaper.custom

import drawing.pinchDistance
import drawing.pinchRotation
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.sticker.ForwardingSticker
import app.sticker.Sticker
import com.cat.language.keyboard.wallpaper.R
import sticker.OnStickerOperationListener
import stickerview.StickerListener
import kotlin.math.abs
import kotlin.math.min

/**
 * The keyboard-sticker editor's canvas. It draws its stickers over its children in list order, so
 * the last sticker is on top. A touch on a sticker selects it (handlingSticker) and a drag moves
 * it; two fingers scale and rotate it. The selected sticker gets a border and a delete icon at its
 * top-left corner. Anything that draws the view (drawToBitmap) gets the stickers too.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The POSITION_ values are single bits tested with `and` in place(). TOP is checked before
     * BOTTOM and LEFT before RIGHT, so a value holding both gets TOP or LEFT. The POSITION_CENTER
     * bit is never tested: any value without edge bits is centred.
     */
    companion object {
        // Where addSticker places a sticker. TOP or BOTTOM may be combined with LEFT or RIGHT.
        const val POSITION_CENTER = 1
        const val POSITION_TOP = 2
        const val POSITION_BOTTOM = 4
        const val POSITION_LEFT = 8
        const val POSITION_RIGHT = 16

        // The corner of the selected sticker that an icon (ForwardingSticker.layer) sits on.
        const val LEFT_TOP = 0
        const val RIGHT_TOP = 1
        const val LEFT_BOTTOM = 2
        const val RIGHT_BOTTOM = 3

        /**
         * Set by onTouchDown and ACTION_POINTER_DOWN; reset to MODE_NONE on pointer up, up and
         * cancel.
         */
        private const val MODE_NONE = 0
        private const val MODE_DRAG = 1
        private const val MODE_ZOOM = 2
        private const val MODE_ICON = 3
        private const val TAG = "StickerView"
    }

    /**
     * Hit tests walk this list from the end, so a later sticker wins a touch over an earlier one
     * that it covers.
     */
    val stickers = ArrayList<Sticker>()

    // The selected sticker, drawn with its border and icons. Null means nothing is selected.
    var handlingSticker: Sticker? = null

    val currentSticker: Sticker?
        get() = handlingSticker

    // When set, a moved sticker keeps its center inside the view.
    var constrained = false

    /**
     * Every callback goes through ?., so while this is null nothing is reported.
     */
    var onStickerOperationListener: OnStickerOperationListener? = null

    /**
     * The corner icons drawn on the selected sticker. In this class they are added only in init,
     * which adds the delete icon.
     */
    private val icons = ArrayList<ForwardingSticker>()
    // Stickers added before the view had a size; they are placed once it has one.
    private val pendingPositions = LinkedHashMap<Sticker, Int>()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Used twice: it widens the icon hit circle in findIcon, and in onTouchUp it bounds how far a
     * touch may move and still count as a click.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * downMatrix holds the sticker's matrix at gesture start. Each move rebuilds moveMatrix from
     * it, so a move applies the total change since the down instead of adding up small steps.
     */
    private val downMatrix = Matrix()
    private val moveMatrix = Matrix()
    /**
     * Scratch matrix for contains(), refilled by invert on every hit test.
     */
    private val inverse = Matrix()
    private val midPoint = PointF()
    /**
     * Scratch outputs for mapCenter in constrainSticker.
     */
    private val centerPoint = PointF()
    private val centerMapped = FloatArray(2)
    private var downX = 0f
    private var downY = 0f
    /**
     * Finger spacing and angle taken when the second finger lands. A zoom scales by current/old
     * distance and rotates by the angle difference.
     */
    private var oldDistance = 0f
    private var oldRotation = 0f
    private var mode = MODE_NONE
    private var currentIcon: ForwardingSticker? = null
    /**
     * eventTime of the last click, compared in onTouchUp to detect a double tap.
     */
    private var lastClickTime = 0L

    init {
        // The delete icon removes the selected sticker when the touch that began on it ends.
        val deleteIcon = ForwardingSticker(ContextCompat.getDrawable(context, R.drawable.ic_delete), LEFT_TOP)
        deleteIcon.nextListener = object : StickerListener {
            override fun onStickerTouchDown(stickerView: StickerView, event: MotionEvent) {
            }

            override fun onStickerTouchMove(stickerView: StickerView, event: MotionEvent) {
            }

            override fun onStickerTouchUp(stickerView: StickerView, event: MotionEvent) {
                // With no selection this passes null, and remove only logs and returns false.
                stickerView.remove(stickerView.handlingSticker)
            }
        }
        icons.add(deleteIcon)
        setWillNotDraw(false)
    }

    /**
     * Adds the sticker on top, shown and selected, scaled to half the view and placed by position
     * (a POSITION_ flag).
     */
    fun addSticker(sticker: Sticker, position: Int = POSITION_CENTER) {
        // Placement needs the view's size. Before the first layout the sticker is queued, and
        // onSizeChanged places it later.
        stickers.add(sticker)
        sticker.isVisible = true
        if (width > 0 && height > 0) {
            place(sticker, position)
        } else {
            pendingPositions[sticker] = position
        }
        // The new sticker always takes the selection, even if another sticker was selected.
        handlingSticker = sticker
        onStickerOperationListener?.onAdded(sticker)
        invalidate()
    }

    /**
     * Puts newSticker in oldSticker's place in the list. With needStayState it takes the old
     * sticker's matrix and flip, otherwise it is centered afresh.
     */
    fun replaceSticker(oldSticker: Sticker, newSticker: Sticker, needStayState: Boolean): Boolean {
        val index = stickers.indexOf(oldSticker)
        if (index < 0) {
            return false
        }
        // A pending placement carries over to the new sticker only when state is kept; otherwise
        // the new one is centred, now or once the view has a size.
        val pendingPosition = pendingPositions.remove(oldSticker)
        if (needStayState) {
            // Matrix.set copies values, so the two stickers do not share a Matrix object.
            newSticker.matrix.set(oldSticker.matrix)
            newSticker.isFlipped = oldSticker.isFlipped
            if (pendingPosition != null) {
                pendingPositions[newSticker] = pendingPosition
            }
        } else if (width > 0 && height > 0) {
            place(newSticker, POSITION_CENTER)
        } else {
            pendingPositions[newSticker] = POSITION_CENTER
        }
        // Visibility carries over in both branches.
        newSticker.isVisible = oldSticker.isVisible
        stickers[index] = newSticker
        if (handlingSticker == oldSticker) {
            handlingSticker = newSticker
        }
        onStickerOperationListener?.onReplace(newSticker)
        invalidate()
        return true
    }

    fun remove(sticker: Sticker?): Boolean {
        if (sticker == null || !stickers.contains(sticker)) {
            Log.d(TAG, "remove: the sticker is not in this StickerView")
            return false
        }
        stickers.remove(sticker)
        // Dropping the queued placement too keeps onSizeChanged from placing a sticker that is no
        // longer in the list.
        pendingPositions.remove(sticker)
        if (handlingSticker == sticker) {
            handlingSticker = null
        }
        onStickerOperationListener?.onDeleted(sticker)
        invalidate()
        return true
    }

    /**
     * Showing a sticker again does not select it again; only hiding touches the selection.
     */
    fun toggleVisibility(sticker: Sticker) {
        if (sticker.isVisible) hideSticker(sticker) else {
            sticker.isVisible = true
            invalidate()
        }
    }

    fun hideSticker(sticker: Sticker) {
        // A hidden sticker stays in the list, but dispatchDraw and findStickerAt skip it.
        sticker.isVisible = false
        if (handlingSticker == sticker) {
            handlingSticker = null
        }
        invalidate()
    }

    /**
     * Example: a 1000x800 view and a 400x200 sticker give scale min(2.5, 4)/2 = 1.25, so the
     * sticker becomes 500x250. The spare room is 500 by 550, so a centred sticker goes to (250,
     * 275) and TOP|LEFT to (125, 137.5).
     */
    private fun place(sticker: Sticker, position: Int) {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Resetting drops any earlier transform, so placing always starts from the sticker's
        // natural size.
        sticker.matrix.reset()
        var stickerWidth = sticker.getWidth().toFloat()
        var stickerHeight = sticker.getHeight().toFloat()
        // A sticker with zero width or height is not scaled. The offsets then use the whole view
        // size, as for a point.
        if (stickerWidth > 0 && stickerHeight > 0) {
            val scale = min(viewWidth / stickerWidth, viewHeight / stickerHeight) / 2
            sticker.matrix.postScale(scale, scale)
            stickerWidth *= scale
            stickerHeight *= scale
        }
        var offsetX = viewWidth - stickerWidth
        var offsetY = viewHeight - stickerHeight
        offsetY = when {
            position and POSITION_TOP != 0 -> offsetY / 4
            position and POSITION_BOTTOM != 0 -> offsetY * 3 / 4
            else -> offsetY / 2
        }
        offsetX = when {
            position and POSITION_LEFT != 0 -> offsetX / 4
            position and POSITION_RIGHT != 0 -> offsetX * 3 / 4
            else -> offsetX / 2
        }
        sticker.matrix.postTranslate(offsetX, offsetY)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a nonzero size drains the queue. Stickers that are already placed do not move when
        // the size changes again.
        if (w > 0 && h > 0 && pendingPositions.isNotEmpty()) {
            for ((sticker, position) in pendingPositions) {
                place(sticker, position)
            }
            pendingPositions.clear()
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, then the visible stickers over them, then the selection border and
        // icons over everything.
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            if (sticker.isVisible) {
                sticker.draw(canvas)
            }
        }
        val selected = selectedForHandles() ?: return
        // boundPoints are the sticker's local corners as x,y pairs: left-top 0-1, right-top 2-3,
        // left-bottom 4-5, right-bottom 6-7. Mapped into view space, the four lines trace the
        // edges without diagonals.
        val points = selected.mappedPoints
        selected.getBoundPoints(selected.boundPoints)
        selected.matrix.mapPoints(points, selected.boundPoints)
        canvas.drawLine(points[0], points[1], points[2], points[3], borderPaint)
        canvas.drawLine(points[0], points[1], points[4], points[5], borderPaint)
        canvas.drawLine(points[2], points[3], points[6], points[7], borderPaint)
        canvas.drawLine(points[6], points[7], points[4], points[5], borderPaint)
        placeIcons(selected)
        for (icon in icons) {
            // Scales the drawable so its longer side matches the circle's diameter, then centres
            // it on the corner. The 1 in maxOf avoids dividing by zero for an empty drawable.
            // Example: handleSize 30 and a 48x48 icon give size 1.25, so the icon is drawn 60x60,
            // shifted back by 30 each way.
            val size = icon.handleSize * 2 / maxOf(icon.getWidth(), icon.getHeight(), 1)
            icon.matrix.reset()
            icon.matrix.postScale(size, size)
            icon.matrix.postTranslate(
                icon.offsetX - icon.getWidth() * size / 2,
                icon.offsetY - icon.getHeight() * size / 2
            )
            canvas.drawCircle(icon.offsetX, icon.offsetY, icon.handleSize, iconPaint)
            icon.draw(canvas)
        }
    }

    // Only a shown, unlocked sticker still in the view gets the border and icons.
    private fun selectedForHandles(): Sticker? {
        // A locked sticker can still be selected but gets no border or icons, so findIcon finds
        // nothing on it either.
        val selected = handlingSticker ?: return null
        return if (selected.isVisible && !selected.isLocked && stickers.contains(selected)) selected else null
    }

    private fun placeIcons(sticker: Sticker) {
        sticker.getBoundPoints(sticker.boundPoints)
        sticker.matrix.mapPoints(sticker.mappedPoints, sticker.boundPoints)
        val points = sticker.mappedPoints
        for (icon in icons) {
            // layer picks the corner's x index in the mapped points; any value not listed falls
            // back to the left-top corner.
            val corner = when (icon.layer) {
                RIGHT_TOP -> 2
                LEFT_BOTTOM -> 4
                RIGHT_BOTTOM -> 6
                else -> 0
            }
            icon.offsetX = points[corner]
            icon.offsetY = points[corner + 1]
        }
    }

    private fun findIcon(x: Float, y: Float): ForwardingSticker? {
        // Corners are recomputed first, so the hit test follows the sticker's current matrix
        // rather than the last draw. The first icon in list order whose circle (handleSize +
        // touchSlop) holds the point wins.
        val selected = selectedForHandles() ?: return null
        placeIcons(selected)
        for (icon in icons) {
            val dx = icon.offsetX - x
            val dy = icon.offsetY - y
            val radius = icon.handleSize + touchSlop
            if (dx * dx + dy * dy <= radius * radius) {
                return icon
            }
        }
        return null
    }

    // The topmost shown sticker under the point.
    private fun findStickerAt(x: Float, y: Float): Sticker? {
        // Checked from the end of the list, so the sticker drawn last is found first.
        for (i in stickers.indices.reversed()) {
            val sticker = stickers[i]
            if (sticker.isVisible && contains(sticker, x, y)) {
                return sticker
            }
        }
        return null
    }

    private fun contains(sticker: Sticker, x: Float, y: Float): Boolean {
        // Maps the touch back into the sticker's own coordinates, then checks it against 0..width
        // and 0..height, which also works for rotated or scaled stickers. A matrix that cannot be
        // inverted contains no point.
        if (!sticker.matrix.invert(inverse)) {
            return false
        }
        val point = sticker.center
        point[0] = x
        point[1] = y
        inverse.mapPoints(point)
        return point[0] >= 0 && point[0] <= sticker.getWidth() && point[1] >= 0 && point[1] <= sticker.getHeight()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Takes the gesture from the children only when the down lands on an icon or a
            // sticker; otherwise the children keep it.
            return findIcon(ev.x, ev.y) != null || findStickerAt(ev.x, ev.y) != null
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Returning false for a down on empty space hands the touch back, and the rest of that
            // gesture then does not come here.
            MotionEvent.ACTION_DOWN -> if (!onTouchDown(event)) return false
            MotionEvent.ACTION_POINTER_DOWN -> {
                val selected = handlingSticker
                // A second finger starts a zoom only on a selected sticker that is neither locked
                // nor fixed, and not while an icon holds the touch. The first two pointers give
                // the pivot and the starting values.
                if (event.pointerCount >= 2 && selected != null && mode != MODE_ICON &&
                    !selected.isLocked && !selected.isFixed
                ) {
                    oldDistance = pinchDistance(event)
                    oldRotation = pinchRotation(event)
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    downMatrix.set(selected.matrix)
                    mode = MODE_ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchMove(event)
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val selected = handlingSticker
                if (mode == MODE_ZOOM && selected != null) {
                    onStickerOperationListener?.onZoomFinished(selected)
                }
                // Lifting any finger ends the zoom, and the finger left down does not resume
                // dragging.
                mode = MODE_NONE
            }
            MotionEvent.ACTION_UP -> onTouchUp(event)
            MotionEvent.ACTION_CANCEL -> {
                mode = MODE_NONE
                currentIcon = null
            }
        }
        return true
    }

    /**
     * A touch on an icon goes to the icon; otherwise the sticker under it becomes the selection.
     * A touch on empty space clears the selection and is not taken.
     */
    private fun onTouchDown(event: MotionEvent): Boolean {
        // mode starts as a drag, then becomes MODE_ICON or MODE_NONE below.
        mode = MODE_DRAG
        downX = event.x
        downY = event.y
        val icon = findIcon(event.x, event.y)
        currentIcon = icon
        if (icon != null) {
            mode = MODE_ICON
            icon.onStickerTouchDown(this, event)
            invalidate()
            return true
        }
        val touched = findStickerAt(event.x, event.y)
        // The selection becomes whatever lies under the finger, including nothing.
        handlingSticker = touched
        if (touched == null) {
            mode = MODE_NONE
            onStickerOperationListener?.onHideOptionIcon()
            invalidate()
            return false
        }
        downMatrix.set(touched.matrix)
        onStickerOperationListener?.onTouchedDown(touched)
        invalidate()
        return true
    }

    private fun onTouchMove(event: MotionEvent) {
        val selected = handlingSticker
        when (mode) {
            MODE_ICON -> currentIcon?.onStickerTouchMove(this, event)
            // Locked or fixed stickers stay selected but do not move. Example: a down at (100,100)
            // and a move to (130,90) add (30,-10) to the matrix saved at the down.
            MODE_DRAG -> if (selected != null && !selected.isLocked && !selected.isFixed) {
                moveMatrix.set(downMatrix)
                moveMatrix.postTranslate(event.x - downX, event.y - downY)
                selected.matrix.set(moveMatrix)
                if (constrained) {
                    constrainSticker(selected)
                }
            }
            // Example: fingers 200px apart at the start and 300 now give scale 1.5, and a 15°
            // change in finger angle rotates by 15°, both about the start midpoint. The
            // oldDistance > 0 check avoids dividing by zero.
            MODE_ZOOM -> if (selected != null && event.pointerCount >= 2 && oldDistance > 0) {
                val scale = pinchDistance(event) / oldDistance
                moveMatrix.set(downMatrix)
                moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                moveMatrix.postRotate(pinchRotation(event) - oldRotation, midPoint.x, midPoint.y)
                selected.matrix.set(moveMatrix)
            }
        }
    }

    private fun onTouchUp(event: MotionEvent) {
        val selected = handlingSticker
        if (mode == MODE_ICON) {
            currentIcon?.onStickerTouchUp(this, event)
        } else if (mode == MODE_DRAG && selected != null) {
            // A move smaller than touchSlop on both axes counts as a click; anything larger
            // reports a finished drag. A click within the double-tap timeout of the previous click
            // also reports a double tap.
            if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                onStickerOperationListener?.onClicked(selected)
                if (event.eventTime - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener?.onDoubleTapped(selected)
                }
                lastClickTime = event.eventTime
            } else {
                onStickerOperationListener?.onDragFinished(selected)
            }
        }
        mode = MODE_NONE
        currentIcon = null
        invalidate()
    }

    // Moves the sticker back so its center stays inside the view.
    private fun constrainSticker(sticker: Sticker) {
        sticker.mapCenter(centerPoint, centerMapped, sticker.center)
        var moveX = 0f
        var moveY = 0f
        if (centerPoint.x < 0) moveX = -centerPoint.x
        if (centerPoint.x > width) moveX = width - centerPoint.x
        if (centerPoint.y < 0) moveY = -centerPoint.y
        if (centerPoint.y > height) moveY = height - centerPoint.y
        sticker.matrix.postTranslate(moveX, moveY)
    }

}
