/*
 * Copies an image into the file held by targetFileRef and then reports on the main thread. It
 * reads first from the content URI uriString; if that throws, it copies from sourceFile instead.
 * The inner catch turns a URI failure into this file fallback. The outer catch handles a failure
 * of the fallback by printing and logging the exception, then switching to the main thread with a
 * CallbackCoroutine context element.
 */
package success

import android.net.Uri
import android.util.Log
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.CallbackCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

class SaveFileToStorageCoroutine(
    private val activity: SuccessActivityCat,
    private val uriString: String,
    private val sourceFile: File,
    private val targetFileRef: Ref.ObjectRef<File>,
    private val callback: (Boolean, String?) -> Unit
) {
    suspend fun run() {
        try {
            try {
                // If openInputStream returns null, nothing is copied, yet success is still
                // reported with the target path.
                activity.contentResolver.openInputStream(Uri.parse(uriString))?.use { input ->
                    FileOutputStream(targetFileRef.element as File).use { output ->
                        input.copyTo(output)
                    }
                }
                withContext(Dispatchers.Main) {
                    FileCopyCallbackCoroutine(
                        kind = 0,
                        callback,
                        targetFileRef
                    ).run()
                }
            } catch (e: Exception) {
                // This runs when either the URI read or the success callback throws, and it
                // rewrites the target file from sourceFile.
                FileInputStream(sourceFile).use { input ->
                    FileOutputStream(targetFileRef.element as File).use { output ->
                        input.copyTo(output)
                    }
                }
                withContext(Dispatchers.Main) {
                    FileCopyCallbackCoroutine(
                        kind = 1,
                        callback,
                        targetFileRef
                    ).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(activity.TAG, "saveFileToExternalStorage: $e")
            withContext(
                Dispatchers.Main, CallbackCoroutine(
                    callback,
                    null,
                    2
                )
            )
        }
    }
}
