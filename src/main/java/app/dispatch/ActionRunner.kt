package app.dispatch

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.BackgroundAdapter
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment
import com.cat.language.keyboard.wallpaper.ui.template.adapter.CategoryTemplateAdapter
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.showToast
import app.valtevel.ShimmerImageAdapter
import app.sticker.Sticker
import app.databinding.AboutBinding
import app.databinding.ColorPickerBaseBinding
import app.databinding.NameDialogBase
import app.databinding.PauseOcBinding
import app.databinding.RadioChoiceBaseBinding
import dialog.CreateNameDialog
import dialog.DeleteDialog
import dialog.ExitDialog
import dialog.WallpaperDialog
import dialog.WallpaperSetTask
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

// Runs one of several bundled actions, selected by kind, on the given target and argument.
class ActionRunner(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Any {
    /**
     * Casts target and argument to the types the chosen kind expects, so a mismatched pair throws
     * ClassCastException. Any kind outside 0 to 17 falls through to the final branch.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val adapter = target as SelectedImageItem
                val model = argument as SelectedModel
                adapter.onPick?.invoke(model.path)
                return Unit
            }
            1 -> return BackgroundAdapter.BackgroundVH.handleClick(target as BackgroundAdapter, argument as DataRemote)
            2 -> return TemplateFragment.openCustomizeScreen(target as DataRemote, argument as TemplateFragment)
            3 -> return CategoryTemplateAdapter.CategoryVH.bindDataClick(this.target as CategoryTemplateAdapter, this.argument as DataRemote)
            4 -> {
                val connection = target as Http2Connection
                val stream = argument as Http2Stream
                try {
                    connection.listener.onStream(stream)
                } catch (e2: IOException) {
                    // A listener failure is logged and the stream is closed with PROTOCOL_ERROR.
                    // An IOException from that close is ignored, so the connection keeps running.
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e2)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e2)
                    } catch (_: IOException) {
                    }
                }
                return Unit
            }
            5 -> {
                val reader = target as Http2Connection.ReaderRunnable
                val peerSettings = argument as Settings
                val connection = reader.b
                // Read: compute the merged settings and (when the initial window size changed) snapshot
                // the current streams — all under the connection monitor.
                val merged: Settings
                val delta: Long
                var streams: Array<Http2Stream>? = null
                // Locks are taken writer first, then connection. Taking them in the opposite order
                // elsewhere could deadlock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val oldPeerSettings = connection.peerSettings
                        val newMerged = Settings()
                        // The old settings are merged first and the new ones second, so values
                        // carried in the new frame override the old ones.
                        newMerged.merge(oldPeerSettings)
                        newMerged.merge(peerSettings)
                        merged = newMerged
                        // The delta must be read before peerSettings is replaced. Example: old
                        // initial window 65535 and new 131072 give a delta of 65537. New 32768
                        // gives a delta of -32767.
                        delta = merged.initialWindowSize.toLong() - oldPeerSettings.initialWindowSize
                        // Streams are only snapshotted when the window actually changed. Copying
                        // them lets them be adjusted after the connection monitor is released.
                        if (delta != 0L && connection.streams.isNotEmpty()) {
                            streams = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = merged
                        zj.b_2.b(connection.j, "${connection.connectionName} onSettings") {
                            connection.listener.onSettings(connection, merged)
                        }
                    }
                    // Write: apply the new settings and ack them.
                    try {
                        connection.writer.applyAndAckSettings(merged)
                    } catch (e2: IOException) {
                        // If applying or acking the settings fails, the whole connection is closed
                        // with PROTOCOL_ERROR as both codes.
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e2)
                    }
                }
                // Adjust every existing stream's send window by the change in the initial window size.
                streams?.let { activeStreams ->
                    for (stream in activeStreams) {
                        synchronized(stream) {
                            stream.e = stream.e + delta
                            // Waiters are only woken when the value grew, since a shrink cannot
                            // unblock them.
                            if (delta > 0L) (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val connection = target as Http2Connection
                val settingsRef = argument as Ref.ObjectRef<*>
                connection.listener.onSettings(connection, settingsRef.element as Settings)
                return Unit
            }
            7 -> {
                val activity = target as DonePauseOCActivity
                val destinationUri = argument as Uri
                // Passes both the destination uri and the bitmap file path to the success screen.
                activity.startActivity(
                    activity.newIntent(SuccessActivityCat::class.java)
                        .putExtra("path", destinationUri.toString())
                        .putExtra("pathDownload", activity.bitmapFile.path)
                )
                return Unit
            }
            8 -> {
                val activity = target as CatStudioActivity
                val path = argument as String
                activity.startActivity(
                    activity.newIntent(BackGroundActivity::class.java)
                        .putExtra("path", path)
                        .putExtra("checkCache", true)
                )
                return Unit
            }
            9 -> {
                val adapter = target as ShimmerImageAdapter
                val path = argument as String
                adapter.selectCallback?.invoke(path)
                return Unit
            }
            10 -> {
                val activity = target as PauseOcActivity
                val intent = argument as Intent
                activity.doneLauncher.launch(intent)
                (activity.binding as PauseOcBinding).llLoading.gone()
                return Unit
            }
            11 -> {
                val sticker = target as Sticker
                val canvas = argument as Canvas
                sticker.draw(canvas)
                return Unit
            }
            12 -> {
                val aboutBinding = target as AboutBinding
                val activity = argument as VersionActivity
                aboutBinding.versionText.text = "${activity.getString(R.string.version)} ${
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                }"
                return Unit
            }
            13 -> {
                val nameBinding = target as NameDialogBase
                val dialog = argument as CreateNameDialog
                val nameInput = nameBinding.nameInput
                // Whitespace-only input counts as blank. In that case a toast is shown and the
                // dialog stays open.
                if (nameInput.text.toString().trim() == "") {
                    (dialog.hostContext as Activity).showToast(R.string.name_cannot_be_left_blank)
                } else {
                    // The callback receives the trimmed name.
                    dialog.onConfirm?.invoke(nameInput.text.toString().trim())
                    dialog.dismiss()
                }
                return Unit
            }
            14 -> {
                val dialog = target as DeleteDialog
                val colorPickerBinding = argument as ColorPickerBaseBinding
                // The dialog is dismissed before the callback, which receives the picker's current
                // color.
                dialog.dismiss()
                dialog.onCancel?.invoke(colorPickerBinding.colorPickerView.color)
                return Unit
            }
            15 -> {
                val dialog = target as WallpaperDialog
                val dialogBinding = argument as RadioChoiceBaseBinding
                // Any selectedIndex other than 0 means a set is in progress, so repeated taps only
                // show the wait toast.
                if (dialog.selectedIndex != 0) {
                    Toast.makeText(dialog.context2, dialog.context2.getString(R.string.please_wait_a_moment), Toast.LENGTH_SHORT).show()
                    return Unit
                }
                try {
                    // Set before any work starts, so a second tap during decoding or setting is
                    // rejected.
                    dialog.selectedIndex = 1
                    val filePath = dialog.wallpaperUri
                    val selectedOption = dialogBinding.optionGroup.checkedRadioButtonId
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    val wallpaperManager = WallpaperManager.getInstance(dialog.context2)
                    // Errors from WallpaperSetTask are logged and not rethrown.
                    tryBlock(WallpaperSetTask(bitmap, selectedOption, dialog, wallpaperManager))?.let { error ->
                        Log.e("Dunno", "setWallpaperFromUri: ${error.message}")
                    }
                    LanguageUtils(dialog.preferences).apply {
                        setLocale(dialog.context2)
                    }
                    Toast.makeText(dialog.context2, dialog.context2.getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                    return Unit
                } catch (e2: Exception) {
                    return Unit
                }
            }
            16 -> {
                val descriptor = target as SerialDescriptor
                val json = argument as Json
                // Builds a map from each alternate JSON name to its element index. An empty result
                // returns emptyMap.
                val names = mutableMapOf<String, Int>()
                uj.g_2.e(descriptor, json)
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    // singleOrNull yields null when there is more than one JsonNames annotation,
                    // and such an element is skipped.
                    val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    if (jsonNames != null) {
                        for (elementName in jsonNames.names) {
                            val typeName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name already claimed throws, even when it was claimed earlier by
                            // the same element. Example: element 0 with names a and b, then
                            // element 1 with b, fails on b.
                            if (elementName in names) {
                                throw oj.d_2(
                                    "The suggested name '$elementName' for $typeName ${descriptor.getElementName(i)} is already one of the names for $typeName ${descriptor.getElementName(names.getValue(elementName))} in $descriptor"
                                )
                            }
                            names[elementName] = i
                        }
                    }
                }
                if (names.isEmpty()) {
                    return emptyMap<String, Int>()
                } else {
                    return names
                }
            }
            17 -> {
                val refCount = target as Ref.IntRef
                val activity = argument as MainActivity
                // The count is incremented in memory first, then stored as a string before the
                // activity finishes.
                refCount.element++
                activity.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", refCount.element.toString())
                activity.finish()
                return Unit
            }
            else -> {
                val dialogRef = target as Ref.ObjectRef<*>
                val activity = argument as BackGroundActivity
                (dialogRef.element as ExitDialog).dismiss()
                activity.finish()
                return Unit
            }
        }
    }
}
