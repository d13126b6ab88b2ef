package com.oc.creator.avatarmaker.custom

import drawing.pinchDistance
import drawing.pinchRotation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import draw.TouchListener
import drawing.DrawableSource
import studio.DrawListener
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * The canvas of the emoji studio and the background designer. It holds its layers (draws) in
 * drawing order, the last on top. A touch selects the layer under it (selectedLayer) and a drag
 * moves it; with enableMultiTouch two fingers scale and rotate it. In edit mode the selected layer
 * gets a border and a delete icon at its top-left corner. The typed text (edtText) is one layer of
 * its own, redrawn with the chosen font, colour and background. Its children (a background
 * picture) are drawn under the layers, and anything that draws the view (viewToBitmap) gets both.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MODE_NONE = 0
        private const val MODE_DRAG = 1
        private const val MODE_ZOOM = 2
        private const val MODE_ICON = 3
        private const val ICON_RADIUS = 35f
        private const val TAG = "Draw View"
    }

    val draws = ArrayList<DrawableSource>()

    // The layer being edited; its isActive flag follows the selection.
    var selectedLayer: DrawableSource? = null
        set(value) {
            field?.isActive = false
            field = value
            value?.isActive = true
        }

    var enableMultiTouch = false

    // Off for a preview: the border and icon are not drawn.
    var isEditMode = true

    var listener: DrawListener? = null

    // Run after a layer is added or removed.
    var requiredCallback: (() -> Unit)? = null

    var edtText: String = ""
        set(value) {
            field = value
            renderTextLayer()
        }

    private var textLayer: DrawableSource? = null
    private var textColor = Color.BLACK
    private var textTypeface: Typeface? = null
    private var textBackgroundColor = Color.TRANSPARENT
    private var textBackground: Bitmap? = null

    // An emoji loaded by addAvatar, waiting for loadEmojiFromAssetToBlock.
    private var loadedAvatar: DrawableSource? = null
    // Layers added before the view had a size; they are centered once it has one.
    private val unplaced = ArrayList<DrawableSource>()

    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val iconCenter = PointF()
    private val deleteListener = object : TouchListener {
        // A locked selection is never removed.
        override fun removeSticker(drawView: DrawView, event: MotionEvent) {
            val layer = drawView.selectedLayer
            if (layer != null && !layer.isLocked) {
                drawView.remove(layer)
            }
        }

        override fun onDrawViewTouch(stickerView: DrawView, event: MotionEvent) {
        }

        override fun onDrawViewTouchUp(stickerView: DrawView, event: MotionEvent) {
            removeSticker(stickerView, event)
        }
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val downMatrix = Matrix()
    private val moveMatrix = Matrix()
    private val inverse = Matrix()
    private val midPoint = PointF()
    private var downX = 0f
    private var downY = 0f
    private var oldDistance = 0f
    private var oldRotation = 0f
    private var mode = MODE_NONE

    /**
     * Adds the layer on top and selects it. A layer with no transform yet is scaled to half the
     * view and centered.
     */
    fun add(source: DrawableSource) {
        draws.add(source)
        if (source.transform.isIdentity) {
            if (width > 0 && height > 0) center(source) else unplaced.add(source)
        }
        selectedLayer = source
        listener?.onDrawAdded(source)
        listener?.onDrawAppended(source)
        requiredCallback?.invoke()
        invalidate()
    }

    fun remove(source: DrawableSource?): Boolean {
        if (source == null || !draws.contains(source)) {
            Log.d(TAG, "remove: the layer is not in this DrawView")
            return false
        }
        draws.remove(source)
        unplaced.remove(source)
        if (source == textLayer) {
            textLayer = null
        }
        listener?.onDrawRemoved(source)
        if (selectedLayer == source) {
            selectedLayer = null
        }
        requiredCallback?.invoke()
        invalidate()
        return true
    }

    // A saved cat image, by file path.
    fun addCat(path: String) {
        loadBitmap(path) { add(DrawableSource(BitmapDrawable(resources, it), path)) }
    }

    fun addSticker(item: SelectedModel) {
        loadBitmap(item.path.orEmpty()) { add(DrawableSource(BitmapDrawable(resources, it), item.path.orEmpty())) }
    }

    /**
     * Loads the emoji at url and keeps it for loadEmojiFromAssetToBlock, then runs onLoaded.
     */
    fun addAvatar(url: String, onLoaded: () -> Unit) {
        loadBitmap(url) {
            loadedAvatar = DrawableSource(BitmapDrawable(resources, it), url)
            onLoaded()
        }
    }

    // Puts the emoji that addAvatar loaded on the canvas.
    fun loadEmojiFromAssetToBlock() {
        val avatar = loadedAvatar ?: return
        loadedAvatar = null
        add(avatar)
    }

    // The text's background: an image when the item has a path, else the item's colour.
    fun updateBgTextColor(item: SelectedModel) {
        if (!item.path.isNullOrEmpty()) {
            loadBitmap(item.path) {
                textBackground = it
                textBackgroundColor = Color.TRANSPARENT
                renderTextLayer()
            }
        } else {
            textBackground = null
            textBackgroundColor = item.color
            renderTextLayer()
        }
    }

    // The item's colour holds the font resource.
    fun updateTextFonts(item: SelectedModel) {
        textTypeface = ResourcesCompat.getFont(context, item.color)
        renderTextLayer()
    }

    // The text colour.
    fun updateTextStyles(item: SelectedModel) {
        textColor = item.color
        renderTextLayer()
    }

    private fun loadBitmap(path: String, onReady: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onReady(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Redraws the text layer from edtText. A changed text keeps the layer's place, size and
     * selection; empty text removes the layer.
     */
    private fun renderTextLayer() {
        val old = textLayer
        if (edtText.isEmpty()) {
            if (old != null) remove(old)
            return
        }
        val source = DrawableSource(BitmapDrawable(resources, textBitmap(edtText)), "text.png")
        val index = if (old != null) draws.indexOf(old) else -1
        if (old == null || index < 0) {
            textLayer = source
            add(source)
            return
        }
        source.transform.set(old.transform)
        draws[index] = source
        textLayer = source
        if (selectedLayer == old) {
            selectedLayer = source
        }
        listener?.onDrawRemoved(old)
        listener?.onDrawAdded(source)
        listener?.onDrawAppended(source)
        invalidate()
    }

    private fun textBitmap(text: String): Bitmap {
        textPaint.textSize = 32 * resources.displayMetrics.density
        textPaint.color = textColor
        textPaint.typeface = textTypeface
        val padding = textPaint.textSize / 2
        val metrics = textPaint.fontMetrics
        val width = ceil(textPaint.measureText(text) + padding * 2).toInt().coerceAtLeast(1)
        val height = ceil(metrics.descent - metrics.ascent + padding * 2).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = textBackground
        if (background != null) {
            canvas.drawBitmap(background, null, Rect(0, 0, width, height), null)
        } else if (textBackgroundColor != Color.TRANSPARENT) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textBackgroundColor }
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), padding, padding, paint)
        }
        canvas.drawText(text, padding, padding - metrics.ascent, textPaint)
        return bitmap
    }

    private fun center(source: DrawableSource) {
        val layerWidth = source.drawable.intrinsicWidth.toFloat()
        val layerHeight = source.drawable.intrinsicHeight.toFloat()
        source.transform.reset()
        if (layerWidth <= 0 || layerHeight <= 0) return
        val scale = min(width / layerWidth, height / layerHeight) / 2
        source.transform.postScale(scale, scale)
        source.transform.postTranslate((width - layerWidth * scale) / 2, (height - layerHeight * scale) / 2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && unplaced.isNotEmpty()) {
            unplaced.forEach { center(it) }
            unplaced.clear()
            invalidate()
        }
    }

    // The layers are drawn over the children (the designer's background picture), as StickerView does.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (layer in draws) {
            canvas.save()
            canvas.concat(layer.transform)
            layer.mutableDrawable.bounds = layer.intrinsicBounds
            layer.mutableDrawable.draw(canvas)
            canvas.restore()
        }
        val selected = selectedForHandles() ?: return
        selected.getCornerPoints(selected.cornersBuffer)
        selected.transform.mapPoints(selected.mappedCorners, selected.cornersBuffer)
        val points = selected.mappedCorners
        canvas.drawLine(points[0], points[1], points[2], points[3], borderPaint)
        canvas.drawLine(points[0], points[1], points[4], points[5], borderPaint)
        canvas.drawLine(points[2], points[3], points[6], points[7], borderPaint)
        canvas.drawLine(points[6], points[7], points[4], points[5], borderPaint)
        placeIcon(selected)
        canvas.drawCircle(iconCenter.x, iconCenter.y, ICON_RADIUS, iconPaint)
        deleteIcon?.let {
            it.setBounds(
                (iconCenter.x - ICON_RADIUS).toInt(), (iconCenter.y - ICON_RADIUS).toInt(),
                (iconCenter.x + ICON_RADIUS).toInt(), (iconCenter.y + ICON_RADIUS).toInt()
            )
            it.draw(canvas)
        }
    }

    // In edit mode, an unlocked selected layer still in the view gets the border and icon.
    private fun selectedForHandles(): DrawableSource? {
        val selected = selectedLayer ?: return null
        return if (isEditMode && !selected.isLocked && draws.contains(selected)) selected else null
    }

    // The delete icon sits on the layer's first corner, its top-left before any flip.
    private fun placeIcon(layer: DrawableSource) {
        layer.getCornerPoints(layer.cornersBuffer)
        layer.transform.mapPoints(layer.mappedCorners, layer.cornersBuffer)
        iconCenter.set(layer.mappedCorners[0], layer.mappedCorners[1])
    }

    private fun isOnIcon(x: Float, y: Float): Boolean {
        val selected = selectedForHandles() ?: return false
        placeIcon(selected)
        val dx = iconCenter.x - x
        val dy = iconCenter.y - y
        val radius = ICON_RADIUS + touchSlop
        return dx * dx + dy * dy <= radius * radius
    }

    // The topmost layer under the point.
    private fun findLayerAt(x: Float, y: Float): DrawableSource? {
        for (i in draws.indices.reversed()) {
            val layer = draws[i]
            if (!layer.transform.invert(inverse)) continue
            val point = layer.centerBuffer
            point[0] = x
            point[1] = y
            inverse.mapPoints(point)
            if (point[0] >= 0 && point[0] <= layer.drawable.intrinsicWidth &&
                point[1] >= 0 && point[1] <= layer.drawable.intrinsicHeight
            ) {
                return layer
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (!onTouchDown(event)) return false
            MotionEvent.ACTION_POINTER_DOWN -> {
                val selected = selectedLayer
                if (enableMultiTouch && event.pointerCount >= 2 && selected != null &&
                    mode != MODE_ICON && !selected.isLocked
                ) {
                    oldDistance = pinchDistance(event)
                    oldRotation = pinchRotation(event)
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    downMatrix.set(selected.transform)
                    mode = MODE_ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchMove(event)
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val selected = selectedLayer
                if (mode == MODE_ZOOM && selected != null) {
                    listener?.onDrawChanged(selected)
                }
                mode = MODE_NONE
            }
            MotionEvent.ACTION_UP -> onTouchUp(event)
            MotionEvent.ACTION_CANCEL -> mode = MODE_NONE
        }
        return true
    }

    /**
     * A touch on the delete icon goes to it; otherwise the layer under it becomes the selection.
     * A touch on empty canvas drops the selection and is not taken.
     */
    private fun onTouchDown(event: MotionEvent): Boolean {
        downX = event.x
        downY = event.y
        if (isOnIcon(event.x, event.y)) {
            mode = MODE_ICON
            deleteListener.onDrawViewTouch(this, event)
            return true
        }
        val previous = selectedLayer
        val touched = findLayerAt(event.x, event.y)
        selectedLayer = touched
        if (touched == null) {
            mode = MODE_NONE
            if (previous != null) listener?.onDrawDeselected(previous)
            invalidate()
            return false
        }
        mode = MODE_DRAG
        downMatrix.set(touched.transform)
        listener?.onDrawStarted(touched)
        invalidate()
        return true
    }

    private fun onTouchMove(event: MotionEvent) {
        val selected = selectedLayer ?: return
        when (mode) {
            MODE_DRAG -> if (!selected.isLocked) {
                moveMatrix.set(downMatrix)
                moveMatrix.postTranslate(event.x - downX, event.y - downY)
                selected.transform.set(moveMatrix)
            }
            MODE_ZOOM -> if (event.pointerCount >= 2 && oldDistance > 0) {
                val scale = pinchDistance(event) / oldDistance
                moveMatrix.set(downMatrix)
                moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                moveMatrix.postRotate(pinchRotation(event) - oldRotation, midPoint.x, midPoint.y)
                selected.transform.set(moveMatrix)
            }
        }
    }

    private fun onTouchUp(event: MotionEvent) {
        val selected = selectedLayer
        if (mode == MODE_ICON) {
            deleteListener.onDrawViewTouchUp(this, event)
        } else if (mode == MODE_DRAG && selected != null) {
            if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                listener?.onDrawSelected(selected)
            } else {
                listener?.onDrawEnded(selected)
            }
        }
        mode = MODE_NONE
        invalidate()
    }

}
