/*
 * Lets activities hand a sticker pack to WhatsApp through an enable intent, but only after
 * checking that the pack has at least three stickers. A pack that is too small shows an error
 * dialog. Its button goes through DialogButtonListener in mode 0 to dismissErrorDialog, which also
 * restores the system UI. The enable request is sent with ADD_PACK_REQUEST, and onActivityResult
 * only logs results that carry that code.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.utils.showSystemUI

abstract class WhatsappSharingActivity<DB : ViewDataBinding> : BaseActivity<DB>() {

    fun addToWhatsapp(sp: StickerPack){
        // Exactly three stickers is enough; two or fewer goes to the error dialog.
        if (sp.stickers.size >= 3)
            addStickerPackageToWhatsApp(sp)
        else showErrorDialog()
    }

    private fun addStickerPackageToWhatsApp(pack: StickerPack) {
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(
            EXTRA_STICKER_PACK_ID,
            pack.identifier
        )
        // Sends the content provider authority alongside the pack id and name.
        intent.putExtra(
            EXTRA_STICKER_PACK_AUTHORITY,
            "com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerContentProvider"
        )
        intent.putExtra(
            EXTRA_STICKER_PACK_NAME,
            pack.name
        )
        // If no app handles the action, for example when WhatsApp is not installed, a toast is
        // shown instead of the exception propagating.
        try {
            startActivityForResult(intent, ADD_PACK_REQUEST)
        } catch (e: ActivityNotFoundException) {
            this.showToast(R.string.invalid_action_msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_PACK_REQUEST) {
            // Only a cancel that carries data is checked for a validation error; any other result,
            // including a cancel without data, is logged.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                val validationError = data.getStringExtra("validation_error")
                if (validationError != null) {
                    Log.e("CHECK_BUG", "Validation failed:$validationError")
                }
            } else Log.d("CHECK_BUG", "Add StickerPack to WhatsApp request received $resultCode")
        }
    }

    fun showErrorDialog() {
        // Mode 0 makes the listener call dismissErrorDialog on this activity.
        val button = DialogButtonListener(this, 0)
        val bldialog = AlertDialog.Builder(this)
            .setNegativeButton("Ok", button).create()

        bldialog.setTitle(getString(R.string.invalid_action))
        bldialog.setMessage(getString(R.string.invalid_action_msg))
        bldialog.show()
    }

    fun dismissErrorDialog(di: DialogInterface, i: Int) {
        di.dismiss()
        this.showSystemUI()
    }

    private companion object {
        /**
         * Do not change below values of below 3 lines as this is also used by WhatsApp
         */
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        /**
         * Request code matched in onActivityResult to pick out the add-pack result.
         */
        const val ADD_PACK_REQUEST = 200
    }
}
