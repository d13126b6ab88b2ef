/*
 * Handles a dialog button. Action 0 opens this app's details page in system settings and closes
 * the dialog. Any other action closes the dialog and calls showSystemUI.
 */
package success

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.showSystemUI

class DialogClickListener(private val activity: SuccessActivityCat, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                activity.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    // The package URI names this app, so settings opens this app's own page.
                    data = Uri.fromParts("package", activity.packageName, null)
                })
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                activity.showSystemUI()
            }
        }
    }
}
