/*
 * Builds a centred, full-width two-choice dialog on the base dialog's content layout. initViews
 * gives the left and right containers single-click ButtonClickAction handlers, told apart by index
 * 0 and 1. initData marks both labels selected, and release fires onConfirm. adapter and
 * customTemplate are caller-set callbacks that this class never reads itself.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import app.databinding.SetWallpaperBaseBinding

class ChooseDialog(context: Context) : BaseDialog(context) {
    var adapter : (() -> Unit)? = null
    private val layoutId: Int = R.layout.dialog_choose

    private val dimBackground: Boolean = true

    private val gravity: Int = Gravity.CENTER
    private val fullWidth: Boolean = true
    override fun getContentLayoutId(): Int = layoutId

    override fun isFullWidth(): Boolean = fullWidth
    /**
     * Outside-touch cancelling reuses dimBackground, so changing that field changes both
     * behaviours together.
     */
    override fun isOutsideTouchCancelable(): Boolean =  dimBackground

    override fun getGravity(): Int = gravity
    override fun isCancelable(): Boolean = true

    var onConfirm : (() -> Unit)? = null
    var customTemplate : (() -> Unit)? = null
    override fun initViews() {
        contentBinding<SetWallpaperBaseBinding>().apply {
            // btnCustom (leftContainer) runs adapter and btnSetWallpaper (rightContainer)
            // runs customTemplate; each runs its
            // callback before dismissing.
            leftContainer.setOnSingleClickListener(action = ButtonClickAction(this@ChooseDialog, 0))
            // Both actions get this dialog, so they can reach its callbacks and dismiss it.
            rightContainer.setOnSingleClickListener(action = ButtonClickAction(this@ChooseDialog, 1))
        }
    }

    override fun initData() {
        contentBinding<SetWallpaperBaseBinding>().apply {
            // Both labels are put in the selected state once, when data is set up; nothing here
            // clears it again.
            rightText.isSelected = true
            leftText.isSelected = true
        }
    }

    /**
     * onConfirm runs here, whichever way the dialog closed.
     */
    override fun release() {
        // The safe call makes release a no-op when the caller never set onConfirm.
        onConfirm?.invoke()
    }
}
