/*
 * Holds tooltip window state in untyped fields whose contents depend on which constructor ran, so
 * a reader must cast each field according to how the object was built.
 */
package tooltip

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import com.cat.language.keyboard.wallpaper.R

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class TooltipPopup {
  @JvmField var mLayoutParams: Any? = null
  @JvmField var mTmpAppPos: Any? = null
  @JvmField var mTmpAppPosScreen: Any? = null
  @JvmField var mTmpScreenPos: Any? = null
  @JvmField val mContext: Any?
  @JvmField var mContentView: Any? = null
  @JvmField var mMessageView: Any? = null

  /**
   * Stores an AtomicBoolean and four maps with capacity 16 and load factor 1.0, which hold 16
   * entries before resizing, and leaves mContentView and mTmpScreenPos null.
   */
  constructor() {
    mContext = AtomicBoolean()
    mContentView = null
    mMessageView = HashMap<Any?, Any?>(16, 1.0f)
    mLayoutParams = HashMap<Any?, Any?>(16, 1.0f)
    mTmpAppPos = HashMap<Any?, Any?>(16, 1.0f)
    mTmpAppPosScreen = HashMap<Any?, Any?>(16, 1.0f)
    mTmpScreenPos = null
  }

  /**
   * Inflates the tooltip layout, keeps its message TextView and fills the window parameters for a
   * wrap-content translucent sub-panel.
   */
  constructor(context: Context) {
    val params = WindowManager.LayoutParams()
    mLayoutParams = params
    mTmpAppPos = Rect()
    mTmpAppPosScreen = IntArray(2)
    mTmpScreenPos = IntArray(2)
    mContext = context
    val view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
    mContentView = view
    mMessageView = view.findViewById<TextView>(R.id.message)
    params.title = TooltipPopup::class.java.getSimpleName()
    params.packageName = context.getPackageName()
    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    params.width = WindowManager.LayoutParams.WRAP_CONTENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    params.format = PixelFormat.TRANSLUCENT
    params.windowAnimations = R.style.Animation_AppCompat_Tooltip
    // With these flags the window neither takes focus nor receives touches, so input goes to the
    // window beneath it.
    params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
  }

  /**
   * Only three fields are set here, and the rest keep their null defaults.
   */
  constructor(taskRunner: zj.c_2) {
    mContext = taskRunner
    mTmpAppPosScreen = dk.m_2.a
    mTmpScreenPos = dk.c_2.a
  }
}
