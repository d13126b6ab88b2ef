package com.cat.language.keyboard.wallpaper.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

private const val FILE_TAG = "FileUtils"

/**
 * Writes bitmap as a PNG into filesDir/folder and then, on the main thread, reports
 * (saved, path, oldPath). A new image gets a time-stamped name and an empty oldPath; an image saved
 * again under its name is written beside the old one (name0.png) and oldPath names the old file.
 * With recycle the bitmap is freed once written.
 */
suspend fun saveBitmap(
    context: Context,
    bitmap: Bitmap,
    name: String,
    folder: String,
    recycle: Boolean = false,
    onSaved: (Boolean, String, String) -> Unit
) {
    val stickerFile = Ref.ObjectRef<File>()
    val saved = withContext(Dispatchers.IO) {
        try {
            val dir = File(context.filesDir, folder)
            dir.mkdirs()
            val fileName = if (name == "") "${System.currentTimeMillis()}.png" else name.removeSuffix(".png") + "0.png"
            stickerFile.element = File(dir, fileName)
            val written = FileOutputStream(stickerFile.element).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (recycle) bitmap.recycle()
            written
        } catch (e: Exception) {
            Log.e(FILE_TAG, "saveBitmap: $e")
            false
        }
    }
    if (saved) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, StickerFileRenameCoroutine(onSaved, stickerFile, name, null) as suspend CoroutineScope.() -> Unit)
    } else {
        withContext(Dispatchers.Main) { onSaved(false, "", "") }
    }
}

/** The view as it is drawn now, at its laid-out size. */
fun viewToBitmap(view: View): Bitmap = view.viewToBitmap(true)

/** The view drawn into a bitmap of its size; without transparent the background is white. */
fun View.viewToBitmap(transparent: Boolean): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (!transparent) canvas.drawColor(Color.WHITE)
    draw(canvas)
    return bitmap
}

/**
 * Copies the file at path into the public Download/CatEmoji folder (Constant.NAME_SAVE_FILE),
 * under name or, when name is empty, the file's own name. The callback gets (copied, path of the
 * copy).
 */
fun saveFileToExternalStorage(context: Context, path: String, name: String, callback: (Boolean, String) -> Unit) {
    val source = File(path)
    val fileName = name.ifEmpty { source.name }
    val target = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "${Constant.NAME_SAVE_FILE}/$fileName"
    )
    val copied = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/${Constant.NAME_SAVE_FILE}")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            val out = uri?.let { resolver.openOutputStream(it) }
            if (out == null) {
                false
            } else {
                out.use { stream -> source.inputStream().use { it.copyTo(stream) } }
                true
            }
        } else {
            target.parentFile?.mkdirs()
            source.copyTo(target, true)
            true
        }
    } catch (e: Exception) {
        Log.e(FILE_TAG, "saveFileToExternalStorage: $e")
        false
    }
    callback(copied, target.absolutePath)
}

/** Asks the media scanner to index file, so galleries show it. */
fun scanMediaFile(context: Context, file: File) {
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), MediaScanCompletedListener(0))
}

@JvmName("scanMediaFileOf")
fun Context.scanMediaFile(file: File) = scanMediaFile(this, file)

private fun Context.shareUri(file: File): Uri =
    FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

private fun Context.startChooser(intent: Intent) {
    val chooser = Intent.createChooser(intent, null)
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        Log.e(FILE_TAG, "share: $e")
    }
}

/** Offers file to the apps that take an image. */
fun shareFile(context: Context, file: File) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, context.shareUri(file))
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startChooser(intent)
}

@JvmName("shareFileFrom")
fun Context.shareFile(file: File) = shareFile(this, file)

/** Offers the images at paths (the ones that exist) together. */
fun shareListFiles(context: Context, paths: List<String>) {
    val uris = ArrayList(paths.map { File(it) }.filter { it.exists() }.map { context.shareUri(it) })
    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        type = "image/*"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startChooser(intent)
}

@JvmName("shareListFilesFrom")
fun Context.shareListFiles(paths: List<String>) = shareListFiles(this, paths)

/**
 * Hands the images to Telegram's sticker import (its CREATE_STICKER_PACK action): the stickers'
 * URIs, one emoji for each and the importing app's package.
 */
fun importToTelegram(context: Context, uris: List<Uri>) {
    val intent = Intent("org.telegram.messenger.CREATE_STICKER_PACK").apply {
        type = "image/*"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        putStringArrayListExtra("STICKER_EMOJIS", ArrayList(uris.map { "😺" }))
        putExtra("IMPORTER", context.packageName)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e(FILE_TAG, "importToTelegram: Telegram is not installed")
    }
}

/** Opens the gallery to pick one image. */
fun ActivityResultLauncher<Intent>.pickImage() {
    launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"))
}

/** The storage permissions this Android version asks for to save images. */
fun checkUsePermision(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Constant.PER_READ_STORAGE_ABOVE_33)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

/** True when every permission of checkUsePermision is granted. */
fun checkPermision(context: Context): Boolean =
    checkUsePermision().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

@JvmName("checkPermisionOf")
fun Context.checkPermision(): Boolean = checkPermision(this)

/** Logs the media scanner's answer; kind only tells the callers apart in the log. */
class MediaScanCompletedListener(private val kind: Int) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d(FILE_TAG, "scan $kind: $path -> $uri")
    }
}
