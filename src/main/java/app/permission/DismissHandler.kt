/*
 * Dialog dismiss listener chosen by kind. Kinds 0 and 1 rerun PermissionActivity.onResume after a
 * dialog closes, and any other kind treats target as a BaseDialog and restores system UI on its
 * host activity.
 */
package app.permission

import android.app.Activity
import android.content.DialogInterface
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import com.cat.language.keyboard.wallpaper.utils.showSystemUI

class DismissHandler(private val target: Any, private val kind: Int): DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) { when(kind) {
        0 -> (target as PermissionActivity).onResume()
        1 -> (target as PermissionActivity).onResume()
        else -> ((target as BaseDialog).context as Activity).showSystemUI()
    } }
}
