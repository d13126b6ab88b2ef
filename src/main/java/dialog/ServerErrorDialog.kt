/*
 * Shows the server-not-responding layout as a centered, full-width dialog that reports itself as
 * neither cancelable nor closable by an outside touch. Its one click listener, on labelText,
 * closes the dialog and then runs the optional customizeCallback.
 */
package dialog

import android.content.Context
import android.view.Gravity

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener

import app.databinding.TextDialogBinding

class ServerErrorDialog(activityProvider: Context) : BaseDialog(activityProvider) {
    /**
     * Optional hook for the labelText click; when it is null, the click only closes the dialog.
     */
    var customizeCallback: (() -> Unit)? = null
    override fun getContentLayoutId(): Int = R.layout.dialog_server_not_responding
    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
        with(viewBinding as TextDialogBinding) {
            // Exit (labelText) dismisses, then runs customizeCallback.
            labelText.setOnSingleClickListener {
                dismiss()
                customizeCallback?.invoke()
            }
        }
    }

    override fun initData() {
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return false
    }

    override fun release() {
    }
}
