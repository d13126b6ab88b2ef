/*
 * Writes a value to a file through the shared writer and forces the bytes to the storage device
 * before the stream closes.
 */
package app.coroutines

import java.io.File
import java.io.FileOutputStream

class FileStreamWriter(file: File, writer: ContentWriter) : SuspendWriter(file, writer) {
    suspend fun writeToFileSynced(value: Any?) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        // FileOutputStream(file) replaces any existing contents, and use closes the stream even
        // when writing or syncing throws.
        FileOutputStream(file).use { stream ->
            writer.writeTo(value, WrappedOutputStream(stream))
            // Force the written bytes to the storage device before closing.
            stream.fd.sync()
        }
    }
}
