package dialog

import android.view.Gravity

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivityGetter

import app.databinding.TextDialogBinding

/**
 * Has a single Exit button. Back press and outside touches are disabled, so Exit is the only way
 * to close it.
 */
class ServerErrorDialog(activityProvider: CustomizeActivity) : BaseDialog(activityProvider) {
    var customizeCallback: CustomizeActivityGetter? = null
    override fun getContentLayoutId(): Int = R.layout.dialog_server_not_responding
    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
        with(viewBinding as TextDialogBinding) {
            // Exit only dismisses and triggers no other action here.
            btnExit.setOnSingleClickListener {
                dismiss()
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
