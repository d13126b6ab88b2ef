/*
 * Shows the loading layout as a centered, full-width dialog that reports itself as neither
 * cancelable nor closable by an outside touch. Its setup and release hooks are all empty.
 */
package dialog

import android.content.Context
import android.view.Gravity

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog

class LoadingDialog(context: Context) : BaseDialog(context) {
    override fun getContentLayoutId(): Int = R.layout.dialog_loading
    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun isFullWidth(): Boolean = true
    override fun isCancelable(): Boolean = false

    override fun isOutsideTouchCancelable(): Boolean = false

    override fun release() {
    }
}
