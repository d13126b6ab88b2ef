/*
 * Gathers many unrelated interface implementations in one adapter class, with static helpers in
 * its companion object. The companion drives a timeout queue shared through AsyncTimeout statics.
 * scheduleTimeout computes a node's expiry, pushes the node into the queue's heap and starts the
 * watchdog thread on first use. awaitTimeout waits for the earliest node and hands it back once it
 * has expired. The instance methods each answer one callback, such as media source setup, sticker
 * touch and removal, message encoding, settings parsing, SDK adapter registration and remote
 * config loading; several are no-ops or throw, and none keeps state in the adapter itself.
 */
package app.ads.sticker

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.room.q_2
import com.bumptech.glide.manager.g_2
import com.bykv.vk.openvk.kq.kq.kq.bob.a_2
import com.cat.language.keyboard.wallpaper.custom.StickerView
import com.facebook.internal.k_2
import com.facebook.internal.x_2
import com.facebook.w_2
import com.google.ads.mediation.applovin.c_2
import com.google.android.gms.internal.ads.h0_2
import com.oc.creator.avatarmaker.custom.DrawView
import grants.MatchGroups
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import events.AdEventListener
import errors.CoroutineException
import errors.ErrorHandler
import encoder.EncodeState
import encoder.MessageEncoder
import encoder.PayloadInfo
import extension.ExtensionLoader
import database.DatabaseHelper
import database.DatabaseProvider
import sqlite.SqliteDatabaseHelper
import subtitle.SubtitleDecoder
import subtitle.SubtitleFactory
import activity.ActivityCallback
import source.ConfigSource
import extractor.ConstantSeekMap
import extractor.MediaItem
import extractor.SeekMap
import extractor.SeekMapFactory
import extractor.TrackOutput
import settings.Settings
import settings.SettingsParser
import tracks.ExtractorOutput
import tracks.TrackSelection
import remote.ConfigReader
import remote.ConfigRemoteSource
import media.RegionMatchKt
import draw.TouchListener
import stickerview.StickerListener
import sdk.InitCallback
import sdk.SdkInitializer
import adapter.AdapterRegistry
import adapter.AdapterWrapper
import state.InitState
import timeout.AsyncTimeout
import watchdog.WatchdogThread
import checks.Preconditions
import styleable.StyleableAttrs
import model.ConfigBuilder
import model.TimeProvider
import model.ZeroCallback
import encoding.RandomRangeKt
import args.Args
import session.SessionConfig
import features.FeatureFlags

class AdsAdapter : AdEventListener, ErrorHandler, MessageEncoder, g_2, ExtensionLoader, DatabaseProvider,
    SubtitleFactory, ActivityCallback, ConfigSource, SdkInitializer, SeekMapFactory, SettingsParser,
    ExtractorOutput, ConfigRemoteSource, StickerListener, TouchListener {

    companion object {
        /**
         * Rejects a zero resource id through checkArgument. It reads four pixel offsets into a
         * Rect, with attribute indices 0, 2, 1 and 3 giving left, top, right and bottom. It then
         * runs the other attribute reads and the builder, and recycles the TypedArray before the
         * non-negative checks on the rect run.
         */
        @JvmStatic
        fun fromStyleResource(context: Context, resourceId: Int): AdsAdapter {
            Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", resourceId != 0)
            val styledAttributes = context.obtainStyledAttributes(resourceId, StyleableAttrs.calendarItem)
            val left = styledAttributes.getDimensionPixelOffset(0, 0)
            val top = styledAttributes.getDimensionPixelOffset(2, 0)
            val right = styledAttributes.getDimensionPixelOffset(1, 0)
            val bottom = styledAttributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            Preconditions.applyDimension(context, styledAttributes, 4)
            Preconditions.applyDimension(context, styledAttributes, 9)
            Preconditions.applyDimension(context, styledAttributes, 7)
            styledAttributes.getDimensionPixelSize(8, 0)
            ConfigBuilder.create(context, styledAttributes.getResourceId(5, 0), styledAttributes.getResourceId(6, 0), ZeroCallback(0)).build()
            // Recycling comes after the last attribute read, because a TypedArray must not be read
            // once recycled.
            styledAttributes.recycle()
            val adapter = AdsAdapter()
            Preconditions.checkNonNegative(rect.left)
            Preconditions.checkNonNegative(rect.top)
            Preconditions.checkNonNegative(rect.right)
            Preconditions.checkNonNegative(rect.bottom)
            return adapter
        }

        /**
         * Sorts each entry of permissions.data by its status into granted, declined and expired
         * lists. Entries whose permission is empty or "installed", and entries with any other
         * status, are dropped; duplicates are kept in order. getJSONObject and getJSONArray throw
         * JSONException when permissions or data is missing.
         */
        @JvmStatic
        fun parsePermissions(obj: JSONObject): MatchGroups {
            val jSONObject = obj.getJSONObject("permissions")
            val jSONArray = jSONObject.getJSONArray("data")

            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()
            val length = jSONArray.length()
            for (i in 0 until length) {
                val jSONObject2 = jSONArray.optJSONObject(i)
                val permission = jSONObject2.optString("permission")
                if (permission.isNullOrEmpty() || permission == "installed") {
                    // Skip
                } else {
                    val status = jSONObject2.optString("status")
                    when (status) {
                        "granted" -> granted.add(permission)
                        "declined" -> declined.add(permission)
                        "expired" -> expired.add(permission)
                    }
                }
            }
            // The lists go into MatchGroups in order: granted into groupNames, declined into
            // groups and expired into count.
            val matchGroups = MatchGroups(13, false)
            matchGroups.groupNames = granted
            matchGroups.groups = declined
            matchGroups.count = expired
            return matchGroups
        }

        /**
         * Sets node.timeoutAt as an absolute System.nanoTime value and inserts the node into the
         * shared heap. A non-zero timeout or a deadline is required, otherwise AssertionError is
         * thrown. The first call creates the head sentinel and starts the watchdog thread, and
         * later calls reuse both.
         */
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                // As a daemon, the watchdog thread never keeps the process alive on its own.
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // For example, now = 1,000 with a timeout of 500 and a deadline at 1,300 gives
            // timeoutAt = 1,000 + min(500, 300) = 1,300, so the deadline wins.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.timeoutAt =
                    now + Math.min(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Append to the heap, growing its backing array when full
            val queue = AsyncTimeout.queue
            val size = queue.size + 1
            queue.size = size
            val nodes = queue.nodes as Array<AsyncTimeout?>
            // The heap is 1-based, as awaitTimeout reads nodes[1], so index size must stay below
            // nodes.size. When the two meet the array doubles: size 8 in an 8-slot array grows it
            // to 16 before insertAt(8, node).
            if (size == nodes.size) {
                val grown = arrayOfNulls<AsyncTimeout>(size * 2)
                nodes.copyInto(grown)
                queue.nodes = grown
            }
            queue.insertAt(size, node)
            // Wake the watchdog when the new node became the first to expire
            if (node.heapIndex == 1) {
                AsyncTimeout.condition.signal()
            }
        }

        /**
         * Returns the head sentinel when the queue stayed empty for the whole idle timeout.
         * Returns null when the caller should check again, because something was enqueued, the
         * wait ended early or the earliest node has not expired. Otherwise it returns the expired
         * node after removing it from the queue.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            val queue = AsyncTimeout.queue
            // Get the next eligible node.
            val node = (queue.nodes as Array<AsyncTimeout?>)[1]

            // The queue is empty. Wait for something to be enqueued.
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // Both checks are needed, because a signal can end the await early or a node can
                // arrive meanwhile. Only an empty queue after the full idle period counts as idle.
                return if ((queue.nodes as Array<AsyncTimeout?>)[1] == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeout.head // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }

            // A value of zero or less means the earliest node is already past its timeoutAt.
            val waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null rather than the node, since a node with an earlier expiry may have
                // been inserted at the top during the wait.
                return null
            }

            // The head of the queue has timed out. Remove it.
            queue.remove(node)
            node.state = 2
            return node
        }
    }

    /**
     * This synchronized getter looks up x_2.b with the result of w_2.b() and returns its e field.
     * When that lookup yields null, it falls back to k_2.d.H().
     */
    @get:Synchronized
    val currentSettings: k_2
        get() {
            val currentCache = x_2.b(w_2.b()) ?: return k_2.d.H()
            return currentCache.e
        }

    /**
     * Adds the callback to the AdapterWrapper keyed by config.sns(). On the first call for a key
     * it creates and stores the wrapper, so later calls with that key share one wrapper. The map
     * work runs under the AdapterRegistry class lock. The InitState listener is notified after the
     * lock is released, even when config is null and nothing was registered.
     */
    fun initSdkAdapter(context: Context, config: a_2?, callback: InitCallback) {
        synchronized(AdapterRegistry::class.java) {
            if (config != null) {
                val adapters = AdapterRegistry.adapters
                var wrapper = adapters.get(config.sns()) as AdapterWrapper?
                if (wrapper == null) {
                    wrapper = AdapterWrapper(context, config)
                    adapters.put(config.sns(), wrapper)
                    config.rhi()
                    config.sns()
                }
                wrapper.addCallback(callback)
                config.rhi()
                config.sns()
            }
        }
        val listener = InitState.listener
        if (listener != null) {
            (listener as c_2).c()
        }
    }

    override fun startSeek(position: Long) {

    }

    /**
     * src must be an AssetFileDescriptor, otherwise the cast throws ClassCastException. Passing
     * startOffset and length limits reading to that asset's range within the underlying file.
     */
    override fun setExtractorSource(extractor: MediaExtractor, src: Any) {
        val afd = src as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }
    /**
     * Follows the same contract as setExtractorSource, but for the metadata retriever.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, src: Any) {
        val afd = src as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Always returns -1, so no duration is reported for any item.
     */
    override fun getDurationUs(item: MediaItem): Long {
        return -1L
    }

    override fun onTrackSelected(selected: TrackSelection, enabled: Boolean) {
    }

    override fun onTrackOpened(selected: TrackSelection): Boolean {
        return false
    }

    override fun onFlush() {
    }

    override fun onMessage(messageType: Int, data: Any?) {
    }

    /**
     * Rethrows err, so no error is handled here and no result is ever returned.
     */
    override fun handleError(err: CoroutineException): Any? {
         throw err
    }

    /**
     * A selected sticker that is locked is left in place. Otherwise the sticker is removed only
     * when the view's list holds it. The callback hears of the removal before the selection is
     * cleared, then refresh and invalidate redraw the view. When the list does not hold the
     * selected sticker, only a debug log is written.
     */
    override fun removeSticker(drawView: DrawView, event: MotionEvent) {
        val sticker = drawView.selectedSticker
        if (sticker != null && sticker.isLocked) {
            return
        }
        val stickers = drawView.stickers
        if (stickers.contains(sticker)) {
            stickers.remove(sticker)
            val stickerCallback = drawView.stickerCallback
            if (stickerCallback != null) {
                stickerCallback.onStickerRemoved(sticker!!)
            }
            if (drawView.selectedSticker == sticker) {
                drawView.selectedSticker = null
            }
            drawView.refresh()
            drawView.invalidate()
        } else {
            Log.d(
                "Draw View",
                "remove: the sticker is not in this StickerView"
            )
        }
    }

    /**
     * Hides the option icon first when a listener is set, then selects the view's current sticker.
     */
    override fun onStickerTouchDown(stickerView: StickerView, event: MotionEvent) {
        if (stickerView.optionListener != null) {
            stickerView.optionListener!!.onHideOptionIcon()
        }
        stickerView.selectSticker(stickerView.currentSticker)
    }

    override fun onStickerTouchMove(stickerView: StickerView, event: MotionEvent) {

    }

    override fun onStickerTouchUp(stickerView: StickerView, event: MotionEvent) {

    }

    override fun onDrawViewTouch(stickerView: DrawView, event: MotionEvent) {
    }

    override fun onDrawViewTouchUp(stickerView: DrawView, event: MotionEvent) {
    }

    override fun onAttach(activity: FragmentActivity) {

    }

    /**
     * Copies characters from d into a buffer behind a one-char length slot. It stops early,
     * setting newEncoding to 0, once lookAhead over the next 5 positions returns anything but 5.
     * It then reserves room, fills the length slot when required and writes every buffer char to d
     * through an additive transform.
     */
    override fun encodeMessage(d: EncodeState) {
        val msgBuf = StringBuilder()
        // Placeholder for the length field
        msgBuf.append('\u0000')

        while (d.hasNext()) {
            val c = d.nextChar()

            msgBuf.append(c)
            // position is advanced before the look-ahead, so the check looks at what follows the
            // character just copied.
            d.position++
            if (RandomRangeKt.lookAhead(d.message, d.position, 5) != 5) {
                d.newEncoding = 0
                break
            }
        }

        // Message length without the length placeholder
        val msgLength = msgBuf.length - 1
        // reserve receives the buffer length, including the length slot, plus the length of the
        // payload already written.
        d.reserve(msgBuf.length + d.payload.length)
        val noSizeField = (d.info as PayloadInfo).capacity - (msgBuf.length + d.payload.length) > 0

        // The length field is written when more data follows or capacity remains
        if (d.hasNext() || noSizeField) {
            if (msgLength <= 249) {
                msgBuf.setCharAt(0, msgLength.toChar())
            } else if (msgLength <= 1555) {
                msgBuf.setCharAt(0, (msgLength / 250 + 249).toChar())
                msgBuf.insert(1, (msgLength % 250).toChar())
            } else {
                throw IllegalStateException(
                    "Message length not in valid ranges: $msgLength"
                )
            }
        }

        var i = 0
        // The length is taken after the optional insert, so a two-char length field is transformed
        // as well.
        val c = msgBuf.length
        while (i < c) {
            // Adds ((payload length + 1) * 149) % 255 + 1 to each char code, and sums above 255
            // wrap by 256. With an empty payload the offset is 149 % 255 + 1 = 150, so code 10
            // becomes 160 and code 200 becomes 350 - 256 = 94. The payload length is read again as
            // each char is written.
            var newMinor = (msgBuf[i].code + (d.payload.length + 1) * 149 % 255 + 1).toChar()
            if (newMinor.code > 255) {
                newMinor = (newMinor.code - 256).toChar()
            }

            d.writeChar(newMinor)
            i++
        }
    }

    /**
     * onSeekMapChanged, track and endTracks all throw UnsupportedOperationException. This adapter
     * must not be given to an extractor that reports tracks or seek maps.
     */
    override fun onSeekMapChanged(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Unpacks Args by casting each field. A context or config of another type fails with
     * ClassCastException, while name may be null.
     */
    override fun createDatabaseHelper(configuration: Args): DatabaseHelper {
        return SqliteDatabaseHelper(
            configuration.context as Context,
            configuration.name as String?,
            configuration.config as q_2,
            configuration.version
        )
    }

    override fun createSeekMap(): SeekMap {
        return ConstantSeekMap(-9223372036854775807L)
    }

    /**
     * Builds Settings with a default for each optional key: a 3,600 s cache, 10.0 uploads per
     * minute, a backoff base of 1.2 and a 60 s step. The features object is required, and
     * getJSONObject throws JSONException without it.
     */
    override fun parseSettings(networkSettings: TimeProvider, settingsJson: JSONObject): Settings {

        val settingsVersion = settingsJson.optInt("settings_version", 0)

        val cacheDuration = settingsJson.optInt("cache_duration", 3_600)

        val uploadRateMinute = settingsJson.optDouble(
            "on_demand_upload_rate_per_minute", 10.0
        )

        val backOffBase = settingsJson.optDouble(
            "on_demand_backoff_base", 1.2
        )

        val backOffStepSeconds = settingsJson.optInt(
            "on_demand_backoff_step_duration_seconds", 60
        )

        // Both branches yield SessionConfig(maxCustom, 11). Without a session object the lookup
        // runs on an empty object, so maxCustom is the default 8.
        val sessionData: SessionConfig =
            if (settingsJson.has("session")) {

                val sessionJson = settingsJson.getJSONObject("session")

                val maxCustom = sessionJson.optInt(
                    "max_custom_exception_events", 8
                )

                SessionConfig(maxCustom, 11)
            } else {

                val empty = JSONObject()

                val maxCustom = empty.optInt(
                    "max_custom_exception_events", 8
                )

                SessionConfig(maxCustom, 11)
            }

        val featuresJson = settingsJson.getJSONObject("features")

        val collectReports = featuresJson.optBoolean("collect_reports", true)

        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)

        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)

        val features = FeatureFlags(collectReports, collectAnrs, collectBuildIds,)

        // An explicit expires_at wins. Otherwise expiry is cacheDuration seconds from now, in
        // milliseconds: the default 3,600 gives now + 3,600,000. The 1_000L literal makes the
        // product a Long, so large durations cannot overflow Int.
        val expires =
            if (settingsJson.has("expires_at")) {

                settingsJson.optLong("expires_at")
            } else {

                System.currentTimeMillis() + (cacheDuration * 1_000L)
            }

        return Settings(
            expires,
            sessionData,
            features,
            uploadRateMinute,
            backOffBase,
            backOffStepSeconds,
        )
    }

    /**
     * This factory supports no formats: supportsFormat returns false and decoder creation throws.
     */
    override fun createSubtitleDecoder(format: RegionMatchKt): SubtitleDecoder {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(format: RegionMatchKt): Boolean {
        return false
    }

    override fun getFormatSupport(format: RegionMatchKt): Int {
        return 1
    }

    /**
     * Stores the remote read status in result.b. A non-zero status sets c to 1 and skips the local
     * read. Otherwise the local read result goes to a, and a non-zero value sets c to -1. When
     * both reads return 0, c keeps the value h0_2 starts with.
     */
    override fun loadRemoteConfig(
        context: Context, configId: String, reader: ConfigReader
    ): h0_2 {
        val result = h0_2()

        val status = reader.readRemote(context, configId, true)
        result.b = status

        if (status != 0) {
            result.c = 1
            return result
        }

        result.a = reader.readLocal(context, configId)
        if (result.a != 0) {
            result.c = -1
        }

        return result
    }
}
