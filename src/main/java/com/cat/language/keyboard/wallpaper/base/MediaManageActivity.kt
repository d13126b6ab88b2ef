package com.cat.language.keyboard.wallpaper.base

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.cat.language.keyboard.wallpaper.utils.shareFile
import java.io.File

/**
 * Base of the result screens that show a saved image: sharing it and reporting file errors.
 */
abstract class MediaManageActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    fun shareImage(file: File) {
        shareFile(this, file)
    }

    /** Safe to call from a background thread: the toast is shown on the main thread. */
    fun showToast(title: String, message: String?) {
        runOnUiThread {
            Toast.makeText(this, if (message.isNullOrEmpty()) title else "$title: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
