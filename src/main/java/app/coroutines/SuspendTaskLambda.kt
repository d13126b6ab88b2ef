/*
 * Acts as a single suspend function object that dispatches on a fixed case number to one of
 * eighteen unrelated jobs, such as running migrations, draining an actor's message queue, adding
 * stickers to an activity, relaying flows, starting session tracking, and editing or reading
 * preferences. The receiver and argument supplied at construction are cast to whatever the chosen
 * branch expects, while p1 carries the value passed at call time. Each instance therefore runs
 * only one branch, and a cast fails if the stored objects do not match that branch. Most branches
 * return Unit; cases 1, 15 and 16 return a computed value.
 */
package app.coroutines

import actor.MessageActor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import callbacks.AppLifecycleCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.google.android.gms.internal.ads.tj0
import dependencies.SubscriberRegistry
import flows.ChannelSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import migration.MigrationRunner
import org.json.JSONException
import org.json.JSONObject
import sessions.SessionData
import sessions.SessionListener
import sessions.SessionRepository
import sessions.SessionSource
import sessions.SessionsInitializer
import settings.SessionConfigs
import settings.SettingsFetcher
import app.sticker.DrawableSticker
import storage.PreferenceStorage
import drawing.DrawableSource
import subscribers.SubscriberEntry
import wrapper.MeasurementWrapper
import java.text.SimpleDateFormat
import java.util.Date

// Runs one of several suspend blocks, chosen by caseIndex; p1 is the block's own parameter.
class SuspendTaskLambda(private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
    ) : suspend (Any?) -> Any? {

        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(p1: Any?): Any?{
            // The when expression's value is the function's result, so each branch ends with the
            // value it hands back, usually Unit.
            return when(caseIndex){
                0 -> run {
                    // The migration list comes from construction, while the API object arrives per
                    // call through p1, so one instance can be invoked for different APIs.
                    val migrations = argument as List<Any?>
                    val api = p1 as MigrationApi
                    MigrationRunner.runMigrations(migrations, api)
                    Unit
                }
                1 -> run {
                    // Returns whatever the transform returns for the snapshot's value, rather than
                    // Unit.
                    val transform = receiver as suspend (Any?) -> Any?
                    val snapshot = argument as DataSnapshot
                    transform(snapshot.value)
                }
                2 -> run {
                    val reader = argument as StoreReader
                    val target = p1 as ReadTarget
                    // The reader is fixed at construction and the target arrives through p1,
                    // mirroring case 0.
                    StoreReader.readInto(reader, target)
                    Unit
                }
                3 -> run {
                    val actor = argument as MessageActor
                    // Entering with a zero count is a caller error; the loop assumes at least one
                    // message is pending for each count it holds.
                    check(actor.remainingMessages.delegate.get() > 0)
                    do {
                        // Checked before every receive, so cancelling the actor's scope stops
                        // draining between messages instead of after the whole queue.
                        actor.scope.coroutineContext.ensureActive()
                        val consumeMessage = actor.consumeMessage as SuspendTaskLambda
                        val messageQueue = actor.messageQueue as Channel<Any?>
                        consumeMessage(messageQueue.receive())
                    } while (actor.remainingMessages.delegate.decrementAndGet() != 0)
                    Unit
                }
                4 -> run {
                    val it = receiver as CustomizeActivity
                    val data = argument as Bitmap
                    // Wraps the bitmap with the activity's resources so the drawable uses the
                    // screen's density.
                    val bitmapDrawable = BitmapDrawable(it.resources, data)
                    // The timestamped file name gives each sticker a distinct name, unless two are
                    // created within the same formatted time.
                    val item = DrawableSticker(bitmapDrawable, "${formatDateTime()}.png")
                    // The sticker is added on the main dispatcher because it touches views, while
                    // the wrapping above can run on the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        it.addSticker(item)
                    }
                    Unit
                }
                5 -> run {
                    val it = receiver as LocalViewModel
                    val data = argument as String
                    // Deletes by the string key; the call suspends until the repository returns.
                    it.repository.delete(data)
                    Unit
                }
                6 -> run {
                    val it = receiver as LocalViewModel
                    val data = argument as DataLocalEntity
                    it.repository.insert(data)
                    Unit
                }
                7 -> run {
                    val it = receiver as tj0
                    val data = argument as String
                    it.m(data)
                    Unit
                }
                8 -> run{
                    val it = receiver as CatStudioActivity
                    val data = argument as String
                    // submit().get() blocks the calling thread until the image loads, so this
                    // branch has to run on a background dispatcher; a failed load throws out of
                    // the block.
                    val drawable =  Glide.with(it).asDrawable().load(data).submit().get()
                    val drawableBitmap = drawable.toBitmap()
                    it.setupViews()
                    val bitmapDrawable = BitmapDrawable(it.getResources(), drawableBitmap)
                    // The pattern uses 12-hour hours without an AM/PM marker, so 01:05 and 13:05
                    // on the same day give the same name.
                    val item = DrawableSource(bitmapDrawable, "${SimpleDateFormat("dd_MM_yyyy_hh_mm_ss").format(
                        Date()
                    )}.png")
                    // Both flags are cleared before the item reaches the activity.
                    item.isActive = false
                    item.isLocked = false
                    // Only the final attach is moved to the main thread; loading and conversion
                    // stay on the caller's dispatcher.
                    withContext(Dispatchers.Main){
                        it.addDrawableSource(item)
                    }
                    Unit
                }
                9 -> run {
                    val upstream = receiver as Flow<Any?>
                    val collector = argument as FlowCollector<Any?>
                    // Suspends until the upstream flow completes, forwarding each value to the
                    // collector in order.
                    upstream.collect(collector)
                    Unit
                }
                10 -> run {
                    val source = argument as ChannelSource
                    // Cases 10 and 11 share the same source type and differ only in the sink
                    // passed through p1: a producer scope here, a flow collector in case 11.
                    source.collectTo(p1 as ProducerScope<Any?>)
                    Unit
                }
                11 -> run {
                    val source = argument as ChannelSource
                    source.collectFlow(p1 as FlowCollector<Any?>)
                    Unit
                }
                12 -> run {
                    val collector = argument as FlowCollector<Any?>
                    // Forwards the call-time value unchanged, so this instance acts as a
                    // per-element emitter.
                    collector.emit(p1)
                    Unit
                }
                13 -> run {
                    val initializer = receiver as SessionsInitializer
                    val settings = initializer.settings
                    val subscribers = SubscriberRegistry.registeredSubscribers()
                    // If no registered subscriber has data collection enabled, settings are not
                    // refreshed at all and no listener is added.
                    if (subscribers.values.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    } else {
                        // Refreshes the settings before they are read, so the enabled check below
                        // uses fresh values.
                        settings.updateSettings()
                        val sessionsEnabled =
                            settings.localOverrides.sessionEnabled ?: settings.remoteSettings.sessionEnabled ?: true
                        if (!sessionsEnabled) {
                            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                        } else {
                            val app = initializer.app
                            app.checkNotDeleted()
                            // Registering the lifecycle callback is the last step, so foreground
                            // and background events are observed only once every check has passed.
                            app.lifecycleListeners.add(AppLifecycleCallback(22))
                        }
                    }
                    Unit
                }
                14 -> run {
                    val current = argument as SessionData
                    val repository = receiver as SessionRepository
                    try {
                        // The normal path refreshes the stored session data in one atomic update;
                        // the catch below is a fallback that works only on the in-memory copy.
                        repository.dataStore.updateData { data -> repository.refreshOnForeground(data) }
                    } catch (e: Exception) {
                        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
                        // Without the stored update, the decision uses the session data captured
                        // at construction.
                        if (repository.shouldStartNewSession(current)) {
                            val newDetails = repository.sessionGenerator.generateNewSession(current.sessionDetails)
                            // Clearing backgroundTime marks the new session as freshly started, so
                            // the same background gap is not counted again.
                            repository.currentSessionData = current.copy(sessionDetails = newDetails, backgroundTime = null)
                            val listener = repository.listener as SessionListener
                            // Launched in a separate scope on the listener's context, so this
                            // branch does not wait for the listener to finish.
                            CoroutineScope(listener.backgroundContext).launch {
                                listener.onSessionStarted(newDetails)
                            }
                            repository.recordSessionChange(newDetails.sessionId, SessionSource.FALLBACK)
                        }
                    }
                    Unit
                }
                15 -> run {
                    val storage = receiver as PreferenceStorage
                    val editLock = storage.editLock
                    // The lock flag rejects a nested edit started from inside a running edit
                    // callback before any write begins.
                    if (editLock.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editLock.set(true)
                    try {
                        val transform = argument as (MutablePreferences) -> Unit
                        // The run block yields the try expression's value, so this branch returns
                        // the preferences produced by the edit.
                        storage.dataStore.edit { transform(it) }
                    } finally {
                        // The finally block resets the flag even if the transform or the write
                        // throws, so later edits are not blocked.
                        editLock.set(false)
                    }
                }
                16 -> run {
                    val storage = receiver as PreferenceStorage
                    // firstOrNull yields null when the data flow completes without emitting.
                    val preferences = storage.dataStore.data.firstOrNull()
                    // Both an empty flow and a missing key return -1L, so callers cannot tell
                    // these two cases apart.
                    preferences?.get(argument as Preferences.Key<Any>) ?: -1L
                }
                17 -> run{
                    val fetcher = argument as SettingsFetcher
                    val jsonObject = p1 as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $jsonObject")
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null

                    // Without an app_quality object every field stays null, and only the cache
                    // duration falls back to its default.
                    if (jsonObject.has("app_quality")) {
                        val appQualityObject = jsonObject.get("app_quality") as JSONObject

                        try {
                            // Each field is null when its key is absent. A JSONException partway
                            // through keeps the fields already read and leaves the later ones
                            // null.
                            sessionsEnabled =
                                if (appQualityObject.has("sessions_enabled")) {
                                    appQualityObject.get("sessions_enabled") as Boolean
                                } else {
                                    null
                                }

                            samplingRate =
                                if (appQualityObject.has("sampling_rate")) {
                                    (appQualityObject.get("sampling_rate") as Number).toDouble()
                                } else {
                                    null
                                }

                            sessionTimeout =
                                if (appQualityObject.has("session_timeout_seconds")) {
                                    appQualityObject.get("session_timeout_seconds") as Int
                                } else {
                                    null
                                }

                            cacheDuration =
                                if (appQualityObject.has("cache_duration")) {
                                    appQualityObject.get("cache_duration") as Int
                                } else {
                                    null
                                }
                        } catch (e: JSONException) {
                            Log.e(
                                "FirebaseSessions",
                                "Error parsing the configs remotely fetched: ",
                                e
                            )
                        }
                    }
                    // The cache is always updated, even when nothing was parsed, and it is stamped
                    // with the current time in milliseconds.
                    fetcher.settingsCache.updateConfigs(
                        SessionConfigs(
                            sessionsEnabled = sessionsEnabled,
                            sessionSamplingRate = samplingRate,
                            sessionTimeoutSeconds = sessionTimeout,
                            cacheDuration = cacheDuration ?: SettingsFetcher.DEFAULT_CACHE_DURATION,
                            cacheUpdatedTime = fetcher.timeProvider.currentTime().milliseconds,
                        )
                    )
                    Unit
                }
                else -> run{
                    // Every case number outside 0 through 17, including negative ones, falls
                    // through to this trigger registration.
                    val it = receiver as MeasurementWrapper
                    val sources = argument as Uri
                    it.client.registerTrigger(sources)
                    Unit
                }
            }
        }

}
