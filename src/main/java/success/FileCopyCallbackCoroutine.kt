/*
 * Reports success to the callback with the absolute path of the file held in fileRef; both kind
 * values do the same.
 */
package success

import java.io.File
import kotlin.jvm.internal.Ref

class FileCopyCallbackCoroutine(
    private val kind: Int,
    private val callback: (Boolean, String?) -> Unit,
    private val fileRef: Ref.ObjectRef<File>
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                callback(true, (fileRef.element as File).absolutePath)
            }

            else -> {
                callback(true, (fileRef.element as File).absolutePath)
            }
        }
    }
}
