// Stand-in for ir.kotlin.kavehcolorpicker.KavehColorPicker (the Kaveh colour picker library is not
// served by the registry): a saturation/brightness square for the hue of its linked hue slider;
// touching it picks the colour and tells the listener.
package ir.kotlin.kavehcolorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class KavehColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val hsv = floatArrayOf(0f, 1f, 1f)
    private var listener: ((Int) -> Any?)? = null
    private val squarePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    /** The picked colour, opaque. */
    val color: Int
        get() = Color.HSVToColor(hsv)

    fun setOnColorChangedListener(listener: (Int) -> Any?) {
        this.listener = listener
    }

    fun setHueSliderView(slider: KavehHueSlider) {
        slider.onHueChanged = { hue ->
            hsv[0] = hue
            updateShader()
            invalidate()
            listener?.invoke(color)
        }
        hsv[0] = slider.hue
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = updateShader()

    private fun updateShader() {
        if (width == 0 || height == 0) return
        val saturation = LinearGradient(0f, 0f, width.toFloat(), 0f, Color.WHITE,
            Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f)), Shader.TileMode.CLAMP)
        val brightness = LinearGradient(0f, 0f, 0f, height.toFloat(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        squarePaint.shader = ComposeShader(brightness, saturation, PorterDuff.Mode.MULTIPLY)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), squarePaint)
        canvas.drawCircle(hsv[1] * width, (1f - hsv[2]) * height, 12f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        hsv[1] = (event.x / width).coerceIn(0f, 1f)
        hsv[2] = 1f - (event.y / height).coerceIn(0f, 1f)
        invalidate()
        listener?.invoke(color)
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
