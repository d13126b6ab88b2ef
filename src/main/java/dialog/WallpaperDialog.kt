/*
 * Offers to apply a wallpaper, given as a URI string together with a preferences manager, in a
 * centered, full-width dialog that reports itself as neither cancelable nor closable by an outside
 * touch. titleText only dismisses the dialog. messageText hands the dialog and its binding to an
 * ActionRunner. The optional onSave hook runs from release.
 */
package dialog

import android.content.Context
import android.view.Gravity

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager

import app.databinding.RadioChoiceBaseBinding
import app.dispatch.ActionRunner

class WallpaperDialog(
    val context2: Context,
    val wallpaperUri: String,
    val preferences: SharedPreferencesManager
) : BaseDialog(context2) {
    var selectedIndex = 0
    var onSave: (() -> Unit)? = null
    override fun getContentLayoutId(): Int = R.layout.dialog_wallpaper
    override fun isFullWidth(): Boolean = true
    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
        (viewBinding as RadioChoiceBaseBinding).apply {
            titleText.setOnSingleClickListener {
                dismiss()
            }

            // Save (messageText) sets the file as wallpaper on the checked screens, then dismisses.
            messageText.setOnSingleClickListener { ActionRunner(15, this@WallpaperDialog, this).invoke() }
        }
    }

    override fun initData() {
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return false
    }

    override fun release() {
        // onSave is invoked here in release, not in either click listener; when it is null,
        // nothing runs.
        onSave?.invoke()
    }
}
