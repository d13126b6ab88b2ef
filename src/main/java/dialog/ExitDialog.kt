/*
 * Confirmation dialog whose title and message depend on a type string. "reset", "exit" and
 * "delete" each load their own pair of string resources. Any other string leaves the layout's
 * texts unchanged. Yes and No get DialogCancelAction handlers with codes 0 and 1. onConfirm is a
 * nullable callback for the caller and is not read in this class.
 */
package dialog

import android.app.Activity
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import app.databinding.ConfirmDialogBinding

class ExitDialog(context: Activity,private val type: String) : BaseDialog(context) {
    /**
     * The Any? return type lets callers assign a lambda whatever its last expression yields.
     */
    var onConfirm : (() -> Any?)? = null
    override fun getLayoutId(): Int = R.layout.dialog_exit_cat
    override fun bindEvents() {
        binding<ConfirmDialogBinding>().apply {

            btnYes.setOnSingleClickListener(action = DialogCancelAction(this@ExitDialog, 0))
            btnNo.setOnSingleClickListener(action = DialogCancelAction(this@ExitDialog, 1))
        }
    }
    override fun initData() {
        val activity = this.activity
        // The match is case-sensitive and has no else branch, so "Reset" or an empty type sets no
        // text.
        when(type){
            "reset" -> {
                binding<ConfirmDialogBinding>().apply {
                    // The string is resolved from the activity's resources first, then set on the
                    // view.
                    tvTitle.setText(activity.getString(R.string.reset))
                    tvContent.setText(activity.getString(R.string.do_you_want_to_reset_all))
                }
            }
            "exit"-> {
                binding<ConfirmDialogBinding>().apply {
                    tvTitle.setText(activity.getString(R.string.exit_your_customize))
                    tvContent.setText(activity.getString(R.string.when_you_exit_the_custom_screen_all_data_will_not_be_saved_are_you_sure))
                }
            }
            "delete"-> {
                binding<ConfirmDialogBinding>().apply {
                    tvTitle.setText(activity.getString(R.string.delete_your_customize))
                    tvContent.setText(activity.getString(R.string.are_you_sure_you_want_to_delete_the_image))
                }
            }
        }

    }

}
