/*
 * Asks for a name. Yes passes the field's text to onNameConfirmed and then dismisses, while No
 * only dismisses. Both handlers are attached in initData, so bindEvents stays empty.
 */
package dialog

import android.app.Activity
import app.databinding.NameDialogBase
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick

class CreateNameDialog(context: Activity) : BaseDialog(context) {
    override fun getLayoutId(): Int = R.layout.dialog_create_name
    /**
     * Must be assigned before Yes is tapped, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onNameConfirmed : (String) -> Unit

    override fun bindEvents() {}

    override fun initData() {
        binding<NameDialogBase>().apply {
            tvNo.onSingleClick {
                dismiss()
            }
            tvYes.onSingleClick {
                // The text goes through untrimmed, so an empty string is possible.
                onNameConfirmed(edtName.text.toString())
                dismiss()
            }
        }
    }
}
