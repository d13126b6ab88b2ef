/*
 * Bundles many unrelated callback and factory interfaces into one class whose behaviour is picked
 * by the object stored in target, with type as an extra tag. A caller builds an instance with the
 * constructor that stores the right kind of target, then calls only the interface methods meant
 * for that target. Every method casts target to the one class it expects, so calling a method
 * whose cast does not match throws ClassCastException. Shared state is limited to the type tag and
 * the target reference, which any method may read.
 */
package app.cache.handler

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.load.data.g_2
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.d8_2
import com.google.android.gms.internal.ads.fl
import com.google.android.gms.internal.ads.sz1
import com.google.android.gms.tasks.Task
import completion.CancelHandler
import config.ConfigHandle
import crash.CrashController
import crash.TaskAwait
import crash.UncaughtExceptionTask
import cue.CueBuilder
import cue.SubtitleCue
import deferred.Deferreds
import delegate.ActivityDelegate
import dispatch.TaggedHandler
import drawing.DrawElement
import drawing.DrawEntry
import factory.ObjectFactory
import flow.FlowSink
import flow.FlowSource
import flowimpl.SafeSink
import http.ApiResponse
import http.CallCallback
import http.PendingCall
import http.RequestCall
import http.ResponseAdapter
import http.ResultCompleter
import insets.InsetsListener
import insets.WindowInsetsState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import layout.ChildLayoutParams
import loader.FetcherFactory
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriModelLoader
import media.ByteReader
import media.Checks
import media.CueOutput
import menu.MenuCallback
import menu.MenuModel
import play.InstanceSource
import play.ServiceClient
import play.ServiceProvider
import relay.DeferredCallback
import resource.ResourceSource
import rewards.RewardedAdHolder
import session.Session
import session.SessionSpec
import store.StoreHandle
import studio.DrawListener
import subtitle.CueParser
import subtitle.CueSource
import subtitle.ParseOptions
import subtitle.TimedCues
import threads.ThreadGuard
import touch.TouchCallback
import webvtt.CueTextParser

class CompositeHandler : ResourceSource, AdViewParentApi, ObjectFactory, InsetsListener, LoaderFactory,
    FetcherFactory, DrawListener, MenuCallback, CueSource,
    FlowSource, g_2, CallCallback, TouchCallback, CueParser,
    OnUserEarnedRewardListener, InstanceSource, ResponseAdapter {
    /**
     * Tag fixed by the constructor; only the type-only constructor and get() branch on it, and
     * every other method ignores it.
     */
    @JvmField
    val type: Int

    /**
     * The single object each method works on; it stays null when built with the (type, z)
     * constructor until someone assigns this public field.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int, z: Boolean) {
        this.type = type
    }

    /**
     * Stores the caller's object as is, so the caller decides which interface methods are valid
     * for this instance.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Picks a fresh container or helper for the tag, e.g. type 29 gives a LinkedHashMap with
     * access order on, so iteration follows most recent access; any tag not listed, such as 0,
     * falls back to a LinkedHashSet.
     */
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            4 -> HashMap<Any?, Any?>()
            8 -> ArrayDeque<Any?>()
            10 -> CopyOnWriteArrayList<Any?>()
            20 -> ConcurrentHashMap<Any, Any>()
            21 -> sz1(1)
            22 -> ByteReader()
            23 -> ArrayList<Any?>()
            29 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            else -> LinkedHashSet<Any?>()
        }
    }

    /**
     * The separator stored here is what appendJoined inserts between items.
     */
    constructor(separator: String) {
        type = 16
        target = separator
    }

    /**
     * The stored block is run later by collect, once per collection.
     */
    constructor(block: suspend FlowSink.() -> Unit) {
        type = 15
        target = block
    }

    override fun getType(): Type {
        return target as Type
    }

    /**
     * Acts as a cue timeline with one event at time 0: it returns the index of the first event
     * after j, so j = -5 gives 0 and j = 0 or later gives -1.
     */
    override fun getNextEventTimeIndex(j: Long): Int {
        return if (j < 0) {
            0
        } else {
            -1
        }
    }

    /**
     * Cues appear from time 0 on: j = 0 returns the target list, while j = -1 returns an empty
     * list.
     */
    override fun getCues(j: Long): List<*> {
        return if (j >= 0) {
            target as List<*>
        } else {
            Collections.emptyList<Any>()
        }
    }

    /**
     * Tag 25 builds a ServiceClient from the holder's application; for any other tag target must
     * be a ServiceProvider, and a null target throws IllegalStateException.
     */
    override fun get(): Any? {
        return when (type) {
            25 -> {
                ServiceClient((target as ApplicationHolder).application as Application)
            }
            else -> {
                val provider = target as ServiceProvider? ?: throw IllegalStateException()
                provider.get()
            }
        }
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Only index 0 exists, so any other index fails the argument check.
     */
    override fun getEventTime(i: Int): Long {
        Checks.checkArgument(i == 0)
        return 0L
    }

    /**
     * Needs a ByteReader target, as built for tag 22; each top-level box is a 4-byte size followed
     * by a 4-byte type, and boxes are read until the slice is used up.
     */
    override fun parseWebvttCues(
        bytes: ByteArray,
        offset: Int,
        length: Int,
        options: ParseOptions?,
        output: CueOutput
    ) {
        val reader = target as ByteReader
        // The limit is set to offset + length before moving to offset, so reads never run past the
        // caller's slice.
        reader.reset(bytes, offset + length)
        reader.setPosition(offset)
        val cues = ArrayList<SubtitleCue>()
        while (reader.bytesLeft() > 0) {
            Checks.checkCondition("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            // The size counts the box's own 8-byte header, which is why 8 is taken off before
            // reading children or skipping.
            var remaining = reader.readInt()
            // Box types: 1987343459 = "vttc", 1937011815 = "sttg" (cue settings), 1885436268 = "payl" (cue text)
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkCondition("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = reader.readInt()
                    val boxType = reader.readInt()
                    remaining -= 8
                    // Example: a child of size 20 has 12 payload bytes, decoded as UTF-8 and then
                    // skipped, so remaining falls by 8 + 12.
                    val payloadLength = boxSize - 8
                    val payload = String(reader.data, reader.position, payloadLength, StandardCharsets.UTF_8)
                    reader.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // A settings box yields a builder that the cue is later built from; continue
                    // skips the text check for this child.
                    if (boxType == 1937011815) {
                        val settings = d8_2()
                        CueTextParser.parseSettings(payload, settings)
                        builder = settings.a()
                        continue
                    }
                    if (boxType == 1885436268) {
                        // Characters up to and including space are trimmed from both ends before
                        // the text is parsed.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList<Any>())
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: SubtitleCue
                // Settings come from the settings child, but text alignment is cleared so it does
                // not carry over.
                if (builder != null) {
                    builder.text = text
                    builder.textAlignment = null
                    cue = builder.build()
                } else {
                    // Without a settings child, a default builder carrying only the text is used.
                    val settings = d8_2()
                    settings.c = text
                    cue = settings.a().build()
                }
                cues.add(cue)
                continue
            }
            // Any other box type is skipped whole; a box of size 16 skips its 8 payload bytes.
            remaining -= 8
            reader.skipBytes(remaining)
        }
        // All cues from the slice go out together in one TimedCues, with the same constant passed
        // for both time values.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(sink: FlowSink) {
        // The caller's sink is wrapped with the current coroutine context; the finally block runs
        // the release even when the block throws or is cancelled.
        val safeSink = SafeSink(sink, coroutineContext)
        try {
            (target as suspend FlowSink.() -> Unit).invoke(safeSink)
        } finally {
            safeSink.releaseIntercepted()
        }
    }

    /**
     * Returns the deferred at once; the completion handler tied to the call is registered before
     * enqueue, so it is in place before any callback can complete the deferred.
     */
    override fun awaitSuspend(call: PendingCall): Any {
        val deferred = Deferreds.create()
        deferred.onCompletion(CancelHandler(deferred, call, 0))
        call.enqueue(DeferredCallback(deferred, 15))
        return deferred
    }

    /**
     * Target must be a SessionSpec whose store and config are cast to their handle types.
     */
    override fun createSession(): Any {
        val spec = target as SessionSpec
        return Session(spec.store as StoreHandle, spec.config as ConfigHandle)
    }

    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.n_2(1, uri, target as ContentResolver)
    }

    /**
     * Both completion methods ignore the call and pass only the outcome to the target completer.
     */
    override fun complete2(call: RequestCall, response: ApiResponse) {
        (target as ResultCompleter).complete(response)
    }

    override fun completeExceptionally2(call: RequestCall, throwable: Throwable) {
        (target as ResultCompleter).completeExceptionally(throwable)
    }

    /**
     * A disabled notification is ignored; only enabled indexes reach the tracker.
     */
    fun notifyIndexChanged(index: Int, enabled: Boolean) {
        val tracker = target as sz1
        if (enabled) {
            tracker.a(index)
        }
    }

    override fun createObserver(registry: LoaderRegistry): Loader {
        return UriModelLoader(this)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as ActivityDelegate).closeActionMenu(menu)
    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (target as ActivityDelegate).window.callback
        if (callback != null) {
            // 108: support action bar feature id
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun b() {

    }

    /**
     * Work happens only when the incoming insets differ from those already stored on the layout;
     * equal insets come back unchanged and trigger no relayout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        var result = insets
        val impl = insets.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets
            val drawBackground = insets.topInset() > 0
            coordinatorLayout.o = drawBackground
            // The layout draws when the top inset is positive or it has a background, e.g. a top
            // inset of 24 turns drawing on even with no background.
            coordinatorLayout.setWillNotDraw(!(drawBackground || coordinatorLayout.background != null))
            // Insets already consumed skip every child behavior, but the layout is still requested
            // below.
            if (!impl.isConsumed()) {
                for (j in 0 until coordinatorLayout.childCount) {
                    val childAt = coordinatorLayout.getChildAt(j)
                    if (childAt.fitsSystemWindows) {
                        // Each behavior sees the insets that the behaviors before it left, and
                        // may consume them.
                        val behavior = (childAt.layoutParams as ChildLayoutParams).behavior
                        if (behavior != null) {
                            result = behavior.onApplyWindowInsets(coordinatorLayout, childAt, result)
                            if (result.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }

        return result
    }

    /**
     * Appends items split by the String target: items a, b, c with ", " give "a, b, c"; an empty
     * iterator appends nothing, and a null item throws from requireNonNull.
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val next: Any? = iterator.next()
                Objects.requireNonNull(next)
                builder.append(if (next is CharSequence) next else next.toString())
                while (iterator.hasNext()) {
                    builder.append(target as String)
                    val next2: Any? = iterator.next()
                    Objects.requireNonNull(next2)
                    builder.append(if (next2 is CharSequence) next2 else next2.toString())
                }
            }
        } catch (ioException: IOException) {
            // Any IOException is rethrown as AssertionError, so callers never see a checked
            // exception.
            throw AssertionError(ioException)
        }
    }

    override fun onDrawStarted(draw: DrawElement) {

    }

    /**
     * Each draw event here clears the edit-text focus flag on the activity's view model.
     */
    override fun onDrawAdded(draw: DrawElement) {
        val activity = target as CatStudioActivity
        activity.viewModel
        activity.viewModel.setIsFocusEditText(false)
    }

    override fun onDrawEnded(draw: DrawElement) {

    }

    override fun onDrawSelected(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    override fun onDrawDeselected(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    /**
     * Removes every entry equal to the removed draw, then hides the save button once the draw view
     * holds no draws.
     */
    override fun onDrawRemoved(draw: DrawElement) {
        val activity = target as CatStudioActivity
        activity.viewModel.draws.removeIf { it == draw }
        activity.viewModel.setIsFocusEditText(false)
        if (activity.binding.drawView.draws.isEmpty()) {
            activity.binding.btnSave.gone()
        }
    }

    override fun onDrawChanged(draw: DrawElement) {
        (target as CatStudioActivity).viewModel.setIsFocusEditText(false)
    }

    /**
     * Appending shows the save button before the entry is added to the view model's list.
     */
    override fun onDrawAppended(draw: DrawEntry) {
        val activity = target as CatStudioActivity
        activity.binding.btnSave.show()
        activity.viewModel
        activity.viewModel.draws.add(draw)
        activity.viewModel.setIsFocusEditText(false)
    }

    /**
     * Rewinds the same buffer to position 0 and returns it, so its limit and contents stay as they
     * were.
     */
    override fun a(): Any {
        val buffer: ByteBuffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * The reward item itself is not passed on; the listener is only told that a reward was earned.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * Holding the controller's lock means concurrent uncaught exceptions are handled one at a
     * time, each blocking its thread until its task finishes.
     */
    fun handleUncaughtException(
        fatalEvent: fl?,
        thread: Thread,
        throwable: Throwable
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadGuard.verify()
            val timestamp = System.currentTimeMillis()
            val worker = controller.backgroundWorkers.common
            val callable = UncaughtExceptionTask(
                controller,
                timestamp,
                throwable,
                thread,
                fatalEvent
            )
            // The task is chained onto the worker's tail under the worker lock and becomes the new
            // tail, so it runs only after all work queued before it.
            val task: Task<*> = synchronized(worker.lock) {
                val next = worker.tail.continueWithTask(
                    worker.executor,
                    TaggedHandler(callable, 4)
                )
                worker.tail = next
                next
            }
            try {
                // The thread waits for the report task; a timeout or any other exception is logged
                // and not rethrown.
                TaskAwait.await(task)
            } catch (e1: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }


    /**
     * The directory sits under the context's cache dir, reached through the TaggedHandler's
     * target; a plain file with the same name is deleted first so the directory can be created.
     */
    val networkCacheDir: File
        get() {
            val file = File(
                ((target as TaggedHandler).target as Context).cacheDir,
                "lottie_network_cache"
            )
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    @Throws(IOException::class)
    fun writeCacheFile(
        url: String,
        inputStream: InputStream,
        extension: CacheExtension
    ): File {
        // Data is written under the temporary name, since isTemp is true here.
        val fileName = buildCacheFileName(url, extension, true)
        val file = File(networkCacheDir, fileName)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1, then flushes.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    companion object {
        @JvmStatic
        fun buildCacheFileName(
            cacheKey: String,
            extension: CacheExtension,
            isTemp: Boolean
        ): String {
            var suffix = extension.extension
            if (isTemp) {
                suffix = ".temp" + suffix
            }
            var fileName = cacheKey.replace("\\W+".toRegex(), "")
            // Long keys are replaced by their MD5 hex digest to keep the file name short
            val maxLength = 242 - suffix.length
            if (fileName.length > maxLength) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (ignored: NoSuchAlgorithmException) {
                    // Without MD5 the key is cut to the maximum length instead of hashed.
                    fileName = fileName.substring(0, maxLength)
                    return "lottie_cache_$fileName$suffix"
                }
                val messageDigestByte = messageDigest.digest(fileName.toByteArray())
                val hexBuilder = StringBuilder()
                for (messageByte in messageDigestByte) {
                    // Each digest byte becomes exactly two hex digits, so the 16-byte digest gives
                    // 32 characters.
                    hexBuilder.append(String.format("%02x", messageByte))
                }
                fileName = hexBuilder.toString()
            }
            return "lottie_cache_$fileName$suffix"
        }
    }
}
