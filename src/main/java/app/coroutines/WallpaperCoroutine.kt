/*
 * Runs one of several suspend bodies, chosen by caseId, each time run is called. The constructor
 * fields context, source and value act as that body's arguments, and run's input supplies its
 * receiver, such as a flow collector, a coroutine scope or a producer. The bodies include:
 * emitting a data store's state and then its updates; queuing an update on the store's actor and
 * awaiting the reply; watching a file's directory; loading data in parallel before an API call;
 * copying an image into Downloads; looking up avatars; channel and flow helpers; preference
 * writes; and worker foreground info. run reads the fields but never assigns them.
 */
package app.coroutines

import app.coroutines.b_2
import app.coroutines.f_2
import app.coroutines.g1_2
import app.coroutines.h1_2
import app.coroutines.h_2
import app.coroutines.i1_2
import app.coroutines.j1_2
import app.coroutines.m0
import app.coroutines.q0_2
import app.coroutines.r1_2
import app.coroutines.s1_2
import app.coroutines.s_2
import app.coroutines.t_2
import app.coroutines.u_2
import app.coroutines.v_2
import app.coroutines.x0_2
import app.coroutines.z0
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.InputEvent
import androidx.work.CoroutineWorker
import app.zenlevel.AvatarViewModel
import app.settings.PreferenceStore
import com.cat.language.keyboard.wallpaper.repository.ApiRepository
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.DataLoadTask
import com.cat.language.keyboard.wallpaper.utils.PreferenceWriteTask
import com.cat.language.keyboard.wallpaper.utils.SaveErrorTask
import com.cat.language.keyboard.wallpaper.viewmodel.AvatarCallbackTask
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.google.android.gms.internal.ads.v12
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks held in one class; [caseId] selects the block that [run] executes
 * with [input] as its receiver.
 */
class WallpaperCoroutine(
    val caseId: Int,
    var value: Any? = null,
    val context: Any? = null,
    var source: Any? = null
) {
    /**
     * Most cases return Unit, but case 1 returns the answer the actor completes, case 8 returns a
     * ChannelResult and case 11 returns the data store call's result. The casts are unchecked, so
     * if the fields do not match the case's types, run fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    suspend fun run(input: Any?): Any? {
        when (caseId) {
            0 -> {
                // Emits the current store value, then follows the store's later updates
                val store = context as m0
                val collector = input as FlowCollector<Any?>
                // Reads the store's state inside the store's own scope context, using the s_2
                // block built with mode 2.
                val state = withContext(
                    store.c.coroutineContext,
                    s_2(store, null, 2) as suspend CoroutineScope.() -> Any?
                ) as r1_2
                // Only an f_2 state emits a value before the update chain. An s1_2 state is
                // treated as impossible, and a j1_2 state rethrows the exception it carries. An
                // x0_2 state ends the flow without emitting anything. Any other state goes
                // straight to the update chain.
                if (state is f_2) {
                    collector.emit(state.b)
                } else {
                    if (state is s1_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is j1_2) {
                        throw state.b
                    }
                    if (state is x0_2) {
                        return Unit
                    }
                }
                // Builds the update flow on the store's state flow; u_2 is given the state read
                // above. emitAll suspends until this chain completes.
                val stateFlow = store.h.b as hj.v0_2
                val started = hj.l_2(s_2(store, null, 0), stateFlow)
                val untilFinal = e4.a_2(11, started, t_2(2, null, 0))
                val afterCurrent = e4.a_2(10, untilFinal, u_2(state, null, 0))
                val values = cf.c_2(afterCurrent, 1)
                val updates = hj.j(values, v_2(store, null))
                collector.emitAll(updates)
                return Unit
            }
            1 -> {
                // Queues an update message on the store's actor and waits for its answer
                val store = context as m0
                val scope = input as CoroutineScope
                // The actor completes ack with the update's answer, and the message also carries
                // the transform from source, the current state and the caller's context.
                val ack = CompletableDeferred<Any?>()
                val currentState = store.h.t()
                val message = z0(source as suspend (Any?) -> Any?, ack, currentState, scope.coroutineContext)
                val actor = store.l
                // trySend never suspends. On a closed channel it throws the close cause, or a v12
                // error when the channel closed without one. Any other failure fails the check
                // below with IllegalStateException.
                val result = (actor.c as SendChannel<Any?>).trySend(message)
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: v12("Channel was closed normally")
                }
                check(!result.isFailure)
                // Only the sender that moves the counter from 0 launches the consumer coroutine.
                // For example, with the counter at 0 this call launches and leaves it at 1; a
                // second message arriving then sees 1 and relies on the consumer already running.
                if (((actor.d as b_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.a as CoroutineScope).launch(block = h_2(actor, null, 3) as suspend CoroutineScope.() -> Unit)
                }
                return ack.await()
            }
            2 -> {
                // Watches the file's parent directory until the producer is closed
                val producer = input as ProducerScope<Unit>
                val file = context as File
                val listener = h1_2(0, file, producer)
                // This throws NullPointerException for a file with no parent. The canonical path
                // is used as the key, so different spellings of one directory share a single
                // observer.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                // The lock i1_2.b guards the shared observer map and listener lists across
                // concurrent producers.
                synchronized(i1_2.b) {
                    val observers = i1_2.c
                    var observer = observers[path]
                    if (observer == null) {
                        observer = i1_2(path)
                        observers[path] = observer
                    }
                    observer as i1_2
                    observer.a.add(listener)
                    // Watching starts only when the first listener is added; later listeners reuse
                    // the observer that is already running.
                    if (observer.a.size == 1) {
                        observer.startWatching()
                    }
                }
                val unregister = g1_2(0, path, listener)
                // Sends one Unit at once, so collectors get a signal before any change in the
                // directory.
                producer.send(Unit)
                // Suspends until the producer is closed or cancelled, then runs the unregister
                // action.
                producer.awaitClose(q0_2(unregister, 1) as () -> Unit)
                return Unit
            }
            3 -> {
                (context as androidx.room.a_2).m.emit(value)
                return Unit
            }
            4 -> {
                val ctx = context as Context
                val scope = input as CoroutineScope
                // The list is cleared before the loads run, and callApi runs only after all four
                // IO loads finish. awaitAll throws if any load fails, which skips the API call.
                DataHelper.arrCat.clear()
                awaitAll(
                    scope.async(Dispatchers.IO, block = DataLoadTask(ctx, null, 0) as suspend CoroutineScope.() -> Any?),
                    scope.async(Dispatchers.IO, block = DataLoadTask(ctx, null, 1) as suspend CoroutineScope.() -> Any?),
                    scope.async(Dispatchers.IO, block = DataLoadTask(ctx, null, 2) as suspend CoroutineScope.() -> Any?),
                    scope.async(Dispatchers.IO, block = DataLoadTask(ctx, null, 3) as suspend CoroutineScope.() -> Any?)
                )
                DataHelper.callApi(source as ApiRepository)
                return Unit
            }
            5 -> {
                // Copies the image at the given path into Downloads/CatEmoji and reports the result on the main thread
                val callback = context as Function2<Any?, Any?, Any?>
                try {
                    val sourceFile = File(source as String)
                    // The name is the fifteen-character stamp followed directly by the source
                    // name, with no separator.
                    val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(Date()) + sourceFile.name
                    // Before API 29 the copy is written straight into the public Downloads folder.
                    // From API 29 on, it goes through the MediaStore Downloads collection.
                    if (Build.VERSION.SDK_INT < 29) {
                        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val folder = File(downloads, "CatEmoji")
                        if (!folder.exists()) {
                            // The result of mkdirs is ignored. If the folder is missing, the
                            // FileOutputStream below throws, and the catch reports the error.
                            folder.mkdirs()
                        }
                        val target = File(folder, fileName)
                        FileInputStream(sourceFile).use { inputStream ->
                            FileOutputStream(target).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        // The success callback is built with u_2 mode 6 and receives the written
                        // File.
                        withContext(Dispatchers.Main, u_2(callback, target, null, 6) as suspend CoroutineScope.() -> Any?)
                        return Unit
                    }
                    val values = ContentValues()
                    values.put("_display_name", fileName)
                    // The MIME type is always image/png, whatever the source file is.
                    values.put("mime_type", "image/png")
                    values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/CatEmoji")
                    // Here value must be a Context, because context holds the callback.
                    val contentResolver: ContentResolver = (value as Context).contentResolver
                    val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    // A null insert result is reported through error variant 0 and nothing is
                    // copied.
                    if (uri == null) {
                        withContext(Dispatchers.Main, SaveErrorTask(callback, null, 0) as suspend CoroutineScope.() -> Any?)
                        return Unit
                    }
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        FileInputStream(sourceFile).use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // The success callback is built with u_2 mode 5 and receives the content Uri.
                    withContext(Dispatchers.Main, u_2(callback, uri, null, 5) as suspend CoroutineScope.() -> Any?)
                } catch (e: Exception) {
                    // Any exception during copying is printed and then reported through error
                    // variant 1 on the main thread.
                    e.printStackTrace()
                    withContext(Dispatchers.Main, SaveErrorTask(callback, null, 1) as suspend CoroutineScope.() -> Any?)
                }
                return Unit
            }
            6 -> {
                val avatar = Ref.ObjectRef<Any?>()
                // The lookup runs on the caller's dispatcher. The ObjectRef carries the result
                // into the main-thread callback task, variant 0.
                avatar.element = (source as LocalViewModel).roomRepository.getAvatar(value as String)
                withContext(
                    Dispatchers.Main,
                    AvatarCallbackTask(context as Function1<Any?, Any?>, avatar, null, 0) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }
            7 -> {
                val avatar = Ref.ObjectRef<Any?>()
                // This is the same as case 6, but it uses the AvatarViewModel repository and
                // callback variant 1.
                avatar.element = (source as AvatarViewModel).repository.getAvatar(value as String)
                withContext(
                    Dispatchers.Main,
                    AvatarCallbackTask(context as Function1<Any?, Any?>, avatar, null, 1) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }
            8 -> {
                // Sends the element and reports a failed send as a closed channel result
                val result = runCatching {
                    (source as SendChannel<Any?>).send(context)
                }
                return if (result.isFailure) {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            9 -> {
                // Collects until the wrapping collector aborts the flow; other aborts are rethrown
                val collector = hj.y_2(context as Function3<Any?, Any?, Any?, Any?>, input as FlowCollector<Any?>)
                try {
                    (source as Flow<Any?>).collect(collector)
                } catch (e: ij.a_2) {
                    // The check uses identity: only an abort raised by this call's own wrapper is
                    // swallowed, and aborts from other collectors propagate.
                    if (e.a !== collector) {
                        throw e
                    }
                }
                return Unit
            }
            10 -> {
                // Produces the channel flow's values in a new coroutine and emits them all to the collector
                val scope = input as CoroutineScope
                val channelFlow = context as hj.d_2
                // -2 is Channel.BUFFERED, so a stored -3 is replaced by the default buffered
                // capacity; any other value is used as given.
                val capacity = if (channelFlow.b == -3) -2 else channelFlow.b
                val channel = Channel<Any?>(capacity, channelFlow.c)
                val producer = gj.q_2(scope.newCoroutineContext(channelFlow.a), channel)
                // With ATOMIC start, the producer body is not skipped if cancellation arrives
                // before it begins.
                producer.Z(CoroutineStart.ATOMIC, producer, h_2(channelFlow, null, 10))
                // Sends everything the producer channel yields to the collector held in source.
                hj.p0_2.i(source as FlowCollector<Any?>, producer, true)
                return Unit
            }
            11 -> {
                val dataStore = (source as PreferenceStore).dataStore
                val write = PreferenceWriteTask(value as e1.e_2, context as Long?, null)
                // Passes the write, built from value and an optional Long, to the data store, and
                // returns its result.
                return dataStore.a(e1.c_2(write, null, 1))
            }
            12 -> {
                val future = value as q4.j
                // Suspends until the worker supplies its foreground info, then hands it to the
                // future's h.
                val foregroundInfo = (context as CoroutineWorker).getForegroundInfo()
                future.a.h(foregroundInfo)
                return Unit
            }
            else -> {
                (source as w3.a_2).a.e(value as Uri, context as InputEvent?)
                return Unit
            }
        }
    }
}
