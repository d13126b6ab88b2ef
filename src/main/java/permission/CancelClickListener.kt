package permission

import android.content.DialogInterface

/** The permission dialog's "No": closes the dialog and nothing else. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
