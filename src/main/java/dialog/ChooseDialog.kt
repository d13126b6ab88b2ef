package dialog

import android.content.Context
import android.view.Gravity
import app.dispatch.ActionRunner
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragmentInvoker
import app.databinding.SetWallpaperBaseBinding

class ChooseDialog(context: Context) : BaseDialog(context) {
    var adapter : ActionRunner? = null
    private val layoutId: Int = R.layout.dialog_choose

    private val dimBackground: Boolean = true

    private val gravity: Int = Gravity.CENTER
    private val fullWidth: Boolean = true
    override fun getContentLayoutId(): Int = layoutId

    override fun isFullWidth(): Boolean = fullWidth
    /**
     * Outside touches cancel only because dimBackground is true.
     */
    override fun isOutsideTouchCancelable(): Boolean =  dimBackground

    override fun getGravity(): Int = gravity
    override fun isCancelable(): Boolean = true

    var onConfirm : TemplateFragmentInvoker? = null
    var customTemplate : TemplateFragmentInvoker? = null
    override fun initViews() {
        contentBinding<SetWallpaperBaseBinding>().apply {
            // btnCustom runs onConfirm and btnSetWallpaper runs customTemplate; each runs its
            // callback before dismissing.
            btnCustom.setOnSingleClickListener {
                onConfirm?.invoke()
                dismiss()
            }
            btnSetWallpaper.setOnSingleClickListener {
                customTemplate?.invoke()
                dismiss()
            }
        }
    }

    override fun initData() {
        contentBinding<SetWallpaperBaseBinding>().apply {
            // A marquee TextView scrolls only while it is selected.
            rightText.isSelected = true
            leftText.isSelected = true
        }
    }

    /**
     * customTemplate runs here as well, regardless of which button was pressed.
     */
    override fun release() {
        customTemplate?.invoke()
    }
}
