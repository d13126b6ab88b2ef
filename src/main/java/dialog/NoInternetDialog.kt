package dialog

import android.content.Context
import android.view.Gravity

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener

import app.databinding.TextPairBaseBinding

class NoInternetDialog(context: Context) : BaseDialog(context) {
    /**
     * Invoked only by the Yes button, before dismissing. The No button dismisses without calling
     * it. (subtitleText is Yes, titleText is No.)
     */
    var onConfirm: (() -> Unit)? = null
    override fun getContentLayoutId(): Int = R.layout.dialog_no_internet
    override fun isFullWidth(): Boolean = true
    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
        with(viewBinding as TextPairBaseBinding) {
            titleText.setOnSingleClickListener {
                dismiss()
            }

            subtitleText.setOnSingleClickListener(action = WifiSettingsAction(this@NoInternetDialog, 0))
        }
    }

    override fun initData() {
    }

    /**
     * Opens the system Wi-Fi settings and closes the dialog.
     */
    fun startWifi() {
        WifiSettingsAction(this, 1).invoke()
    }

    /**
     * Back press and outside touches are ignored, so only the two buttons close the dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return false
    }

    override fun release() {
    }
}
