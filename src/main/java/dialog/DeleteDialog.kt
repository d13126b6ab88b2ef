/*
 * Serves two layouts from one class, picked by constructor. A plain Context gives the delete
 * confirmation (mode 0, dialog_delete). A CustomizeActivity gives a colour palette (mode 1,
 * dialog_palette). initViews, initData and release each branch on mode, so the mode-0 callbacks
 * (onDelete, onCancel) and the palette ones (onClickContinue, onClickCancel) are fed by different
 * paths.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import app.databinding.ColorPickerBaseBinding
import app.databinding.TitleBase

class DeleteDialog : BaseDialog{
    var onDelete : (() -> Unit)? = null
    var onCancel : (() -> Unit)? = null
    // The palette mode's callbacks: Done passes the picked colour, Close only reports the close.
    var onClickContinue : ((Int) -> Unit)? = null
    var onClickCancel : (() -> Unit)? = null
    private val fullWidth: Boolean = true
    override fun isFullWidth(): Boolean = fullWidth
    private val gravity: Int = Gravity.CENTER

    override fun getGravity(): Int = gravity

    /**
     * Outside touches are off here, and isCancelable below is false too.
     */
    override fun isOutsideTouchCancelable(): Boolean = false

    override fun getContentLayoutId(): Int = layoutId
    /**
     * Only the constructors set this, so mode is fixed for the dialog's life.
     */
    private var mode = 0
    constructor(context: Context) : super(context) {
        // This body runs after the field initializer sets layoutId to 0, so R.layout.dialog_delete
        // is the value that stays.
        layoutId = R.layout.dialog_delete
        mode = 0
    }
    // As a Context, so that the palette takes the content-layout path, whose initViews wires it.
    constructor(activity : CustomizeActivity) : super(activity as Context) {
        layoutId = R.layout.dialog_palette
        mode = 1
    }

    /**
     * Declared after the constructors but initialised before their bodies run, so 0 is always
     * overwritten.
     */
    private var layoutId: Int = 0
    override fun initViews() {
        when(mode){
            0 ->{
                // No (subtitle) only dismisses; Yes (title) runs onDelete, then dismisses.
                contentBinding<TitleBase>().apply {
                    subtitle.setOnSingleClickListener(action = DialogDismissAction(this@DeleteDialog, 0))
                    title.setOnSingleClickListener(action = DialogDismissAction(this@DeleteDialog, 1))
                }
            }
            1->{
                contentBinding<ColorPickerBaseBinding>().apply {
                    closeButton.setOnSingleClickListener {
                        // Dismissing first means the dialog is already closing when onClickCancel
                        // runs.
                        dismiss()
                        onClickCancel?.invoke()
                    }
                    // The palette's Done passes the picker's current colour to onClickContinue.
                    doneButton.setOnSingleClickListener {
                        dismiss()
                        onClickContinue?.invoke(colorPickerView.color)
                    }
                }
            }
        }
    }

    override fun initData() {
        when(mode){
            0->{

            }
            1->{
                contentBinding<ColorPickerBaseBinding>().apply {
                    // Only the palette needs data setup; mode 0 has nothing to prepare.
                    colorPickerView.setHueSliderView(hueSlider)
                }
            }
        }

    }

    override fun isCancelable(): Boolean = false
    /**
     * One callback fires per mode, and each is skipped when null.
     */
    override fun release() {
        when(mode){
            0->{
                onCancel?.invoke()
            }
            1->{
                onDelete?.invoke()
            }
        }
    }
}
