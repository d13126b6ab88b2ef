package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity

/** Shared dialog click handler; [mode] selects which owner type it acts for. */
class DialogButtonListener(val owner: Any?, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        // Mode 0 expects a WhatsappSharingActivity and any other value a
        // PermissionActivity; a mismatched owner throws ClassCastException.
        when (mode) {
            0 -> (owner as WhatsappSharingActivity<*>).dismissErrorDialog(p0, p1)
            else -> {
                val activity = owner as PermissionActivity
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI opens this app's own details screen in system settings.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                p0.dismiss()
            }
        }
    }
}
