/*
 * Runs one of many unrelated small jobs, chosen by the integer opcode when run() is called, with
 * target and argument cast to whatever types that branch needs. A target or argument of the wrong
 * type for its opcode fails with ClassCastException. The branches cover chaining a task queue,
 * pushing video sizes and surfaces into a player, triggering an upload behind a latch, classifying
 * the active network, reconciling playback info once operations are acknowledged, wiring lazy
 * providers, forwarding media metrics and preparing a thread before running work. The instance
 * keeps no state of its own; every effect lands on the target, the argument or static holders. Any
 * opcode outside 0 to 28, including negative values, falls to the last branch, which runs target
 * as a Callable and completes a future.
 */
package app.dispatch2

import android.app.Activity
import android.app.WallpaperManager
import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.View
import android.widget.EditText

import androidx.media3.ui.PlayerView

import com.cat.language.keyboard.wallpaper.extensions.showKeyboard
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.el0
import com.google.android.gms.internal.ads.gi1
import com.google.android.gms.internal.ads.qx1
import com.google.android.gms.internal.ads.uw1
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.services.store.core.api.Store

import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import app.analytics.MetricsReporter
import app.audio.AudioManagerHolder
import app.autofill.EditTextTracker
import app.callback.AnalyticsEvent
import app.collections.ArrayLookup
import app.concurrent.FutureHolder
import app.concurrent.SettableTaskFuture
import app.concurrent.ThreadConfig
import app.crash.CrashGuard
import app.databinding.SpeechInputBinding
import app.event.ListenerHolder
import app.font.FontRequestCallback
import app.history.RecentHistory
import app.inject.LazySet
import app.inject.OptionalProvider
import app.inject.provider.Provider
import app.media.Timeline
import app.media.VideoSize
import app.player.ComponentListener
import app.player.MediaSourceHolder
import app.player.PlaybackInfo
import app.player.PlayerImpl
import app.player.PlaylistTimeline
import app.player.StateUpdate
import app.player.VideoSizeChangedEvent
import app.source.MediaPeriodId
import app.surface.VideoSurfaceHolder
import app.transport.Priority
import app.transport.runtime.TransportContext
import app.transport.runtime.TransportRuntime
import app.upload.UploadScheduler
import app.util.Assertions
import app.util.ConditionGate
import app.util.HandlerWrapper
import app.util.NetworkTypeObserver
import app.util.StateRunnable
import app.video.VideoRendererEventDispatcher
import app.video.VideoSinkController
import dialog.SpeechDialog

/**
 * Runs one of several small tasks; [opcode] selects the task, [target] and [argument] are its inputs.
 */
class TaskRunnable(
    val opcode: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val m = target as TaskQueue
                val task = argument as Runnable
                // The finally block makes m.scheduleNext() run even when task throws, so a failing
                // task does not stall the queue; the exception still propagates out of run() after
                // the next task is scheduled.
                try {
                    task.run()
                } finally {
                    m.scheduleNext()
                }
            }

            1 -> {
                // Only works when the holder's owner is a VideoSinkController; any other owner
                // type throws ClassCastException before the listener is reached.
                val d = target as ListenerHolder
                val nr = argument as VideoSize
                (d.owner as VideoSinkController).listener.onVideoSizeChanged(nr)
            }

            2 -> {
                val b0 = target as VideoRendererEventDispatcher
                val nr = argument as VideoSize
                val player = b0.listener.player
                // The size is stored on the player before listeners are notified, so a listener
                // that reads player.videoSize during dispatch sees the new value.
                player.videoSize = nr
                player.listeners.dispatch(25, VideoSizeChangedEvent(nr))
            }

            3 -> {
                val b0 = target as VideoRendererEventDispatcher
                val error = argument as uw1
                synchronized(error) { }
                val collector = b0.listener.player.analyticsCollector
                // The event time is derived from the period the collector's queue tracker is
                // currently reading, and the error is wrapped in an AnalyticsEvent together with
                // that same time.
                val eventTime =
                    collector.generateEventTime(collector.periodQueueTracker.readingPeriodId as MediaPeriodId)
                collector.sendEvent(eventTime, 1020, AnalyticsEvent(eventTime, error, 18))
            }

            4 -> {
                (target as FontRequestCallback).onTypefaceRetrieved(argument as Typeface)
            }

            5 -> {
                val k = target as VideoSurfaceHolder
                val surfaceTexture = argument as SurfaceTexture
                // The old texture and surface are captured before the fields are overwritten,
                // because they are released only at the end of this branch.
                val previousSurfaceTexture = k.surfaceTexture
                val previousSurface = k.surface
                val surface = Surface(surfaceTexture)
                k.surfaceTexture = surfaceTexture
                k.surface = surface
                for (l in k.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    l.player.setVideoOutput(surface)
                }
                // Release happens after every listener has been given the new surface, so no
                // listener is still pointed at a released output; on the first call both previous
                // values are null and nothing is released.
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }

            6 -> {
                val b = target as UploadScheduler
                val latch = argument as CountDownLatch
                try {
                    val listener = b.transportHolder
                    // The transport context is copied with HIGHEST priority so this upload request
                    // is sent at that priority regardless of the context's own.
                    val request = (listener.a_5 as TransportContext).withPriority(Priority.HIGHEST)
                    TransportRuntime.getInstance().uploader.upload(request, 1)
                } catch (_: Exception) {
                }
                // countDown runs after the try whether the upload finished or threw an Exception,
                // so a thread waiting on the latch is released in both cases.
                latch.countDown()
            }

            7 -> {
                LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            }

            8 -> {
                val context = target as Context
                val gate = argument as ConditionGate
                // The lookup result is stored even when null, and the gate opens in every case, so
                // threads waiting on it proceed without checking whether an AudioManager was
                // found.
                AudioManagerHolder.audioManager = context.getSystemService("audio") as AudioManager?
                gate.open()
            }

            9 -> {
                val g = target as gi1
                val state = (argument as StateUpdate).apply(g.f)
                // The new state is stored on g before posting, so g.f already holds it even if the
                // post below is skipped.
                g.f = state
                val update = StateRunnable(g, state, 1)
                val handlerWrapper = g.c as HandlerWrapper
                // Posting only while the handler's looper thread is alive skips delivery to a dead
                // thread; in that case the update is dropped, not queued.
                if (handlerWrapper.handler.getLooper().getThread().isAlive) {
                    handlerWrapper.post(update)
                }
            }

            10 -> {
                val n2 = target as NetworkTypeObserver
                val context = argument as Context
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                val r = com.facebook.internal.d_2(n2, 10)
                // The receiver is registered for connectivity broadcasts on the given context,
                // which must later unregister it.
                context.registerReceiver(r, intentFilter)
            }

            11 -> {
                val r = target as com.facebook.internal.d_2
                val context = argument as Context
                val n2 = r.b as NetworkTypeObserver
                // Maps the active network to a network type code; 0 when it cannot be read
                var i = 0
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager?
                if (connectivityManager != null) {
                    var netInfo: NetworkInfo? = null
                    var readable = true
                    try {
                        netInfo = connectivityManager.getActiveNetworkInfo()
                    } catch (_: SecurityException) {
                        // A SecurityException leaves i at 0 and skips classification entirely, so
                        // an unreadable network state is reported as 0.
                        readable = false
                    }
                    if (readable) {
                        // A missing or disconnected network yields 1 before the type is even read.
                        if (netInfo == null || !netInfo.isConnected) {
                            i = 1
                        } else {
                            val type = netInfo.getType()
                            // For types 0, 4 and 5 the subtype picks the code: subtype 1 gives 3,
                            // subtype 13 gives 5, subtype 18 gives 2, subtype 20 gives 9 from API
                            // 29 and 0 before, and an unlisted subtype such as 16 gives 6.
                            if (type == 0 || type == 4 || type == 5) {
                                i = when (netInfo.getSubtype()) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                    else -> 6
                                }
                            } else {
                                // For every other type: 1 gives 2, 6 gives 5, 9 gives 7, and
                                // anything else, for example 7, gives 8.
                                i = if (type == 1) {
                                    2
                                } else if (type == 6) {
                                    5
                                } else if (type != 9) {
                                    8
                                } else {
                                    7
                                }
                            }
                        }
                    }
                }
                // From API 31, code 5 is not reported directly; a callback made by el0 is
                // registered and then unregistered right away, and only a RuntimeException from
                // that sequence reports 5 here. All other codes, and code 5 below API 31, go
                // straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService("phone") as TelephonyManager
                        val networkTypeCallback = el0(n2, 1)
                        telephonyManager.registerTelephonyCallback(n2.executor, networkTypeCallback)
                        telephonyManager.unregisterTelephonyCallback(networkTypeCallback)
                    } catch (_: RuntimeException) {
                        n2.updateNetworkType(5)
                    }
                } else {
                    n2.updateNetworkType(i)
                }
            }

            12 -> {
                com.mbridge.msdk.config.component.pipeline.a_2.c(
                    target as com.mbridge.msdk.config.component.pipeline.a_2,
                    argument as com.mbridge.msdk.config.component.base.b_2
                )
            }

            13 -> {
                Store.a(target as Int, argument as String)
            }

            14 -> {
                PlayerView.a(target as PlayerView, argument as Bitmap)
            }

            15 -> {
                val dialog = target as SpeechDialog
                val binding = argument as SpeechInputBinding
                showKeyboard(dialog.hostContext as Activity, binding.edtSpeech)
            }

            16 -> {
                (target as WallpaperManager).setBitmap(argument as Bitmap, null, false, 2)
            }

            17 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }

            // Applies a playback info update once all pending operations are acknowledged
            18 -> {
                val x = target as PlayerImpl
                val qx1Var = argument as qx1
                // Each update acknowledges b operations; with 3 pending and b = 2 the count drops
                // to 1 and nothing is applied until a later update brings it to 0. A discontinuity
                // flagged by any of them is still remembered in the meantime.
                x.pendingOperationAcks -= qx1Var.b
                if (qx1Var.c) {
                    x.pendingDiscontinuityReason = qx1Var.d
                    x.pendingDiscontinuity = true
                }
                if (x.pendingOperationAcks == 0) {
                    val timeline = (qx1Var.e as PlaybackInfo).timeline
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!x.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        x.maskingWindowIndex = -1
                        x.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val immutableSet = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // The playlist timeline must have exactly one child timeline per media
                        // source holder; each holder then receives the child at its own index.
                        Assertions.checkState(immutableSet.size == x.mediaSourceHolders.size)
                        for (i in immutableSet.indices) {
                            (x.mediaSourceHolders.get(i) as MediaSourceHolder).timeline = immutableSet[i] as Timeline
                        }
                    }
                    // This value, one above Long.MIN_VALUE, stays as the position passed to
                    // updatePlaybackInfo whenever no discontinuity position is computed.
                    var j = -9223372036854775807L
                    var z = false
                    if (x.pendingDiscontinuity) {
                        val r3 = (qx1Var.e as PlaybackInfo).periodId
                        val i3 = x.playbackInfo.periodId
                        val r10 = (qx1Var.e as PlaybackInfo).startPositionUs
                        val i32 = x.playbackInfo.positionUs
                        // A discontinuity counts only if the new period id differs from the
                        // current one or the new start position differs from the current position.
                        val z2 = !r3.equals(i3) || r10 != i32
                        if (z2) {
                            if (timeline.isEmpty() || (qx1Var.e as PlaybackInfo).periodId.isAd()) {
                                j = (qx1Var.e as PlaybackInfo).startPositionUs
                            } else {
                                val r12 = qx1Var.e as PlaybackInfo
                                val r13 = r12.periodId
                                val jY = r12.startPositionUs
                                timeline.getPeriodByUid(r13.periodUid, x.period)
                                val r2 = x.period.positionInWindowUs
                                // Outside ads and empty timelines the position is made
                                // window-relative; for example a period starting 2,000,000 us into
                                // its window with a start position of 500,000 us gives j =
                                // 2,500,000.
                                j = r2 + jY
                            }
                            z = z2
                        }
                    }
                    // The flag is cleared before the update so a later batch starts fresh, while
                    // the remembered discontinuity reason is still passed along.
                    x.pendingDiscontinuity = false
                    x.updatePlaybackInfo(
                        qx1Var.e as PlaybackInfo,
                        1,
                        z,
                        x.pendingDiscontinuityReason,
                        j,
                        -1,
                        false
                    )
                }
            }

            19 -> {
                val view = target as View
                val autofillManager = argument as EditTextTracker
                // Once CrashGuard has marked EditTextTracker as crashing, every later call returns
                // here without attaching.
                if (CrashGuard.isCrashing(EditTextTracker::class.java)) {
                    return
                }
                try {
                    // Views that are not EditText are ignored; anything thrown while attaching,
                    // including Errors, is handed to CrashGuard instead of escaping run().
                    if (view is EditText) {
                        autofillManager.attach(view)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(EditTextTracker::class.java, th)
                }
            }

            20 -> {
                val oVar = target as OptionalProvider
                val bVar = argument as Provider
                // A provider can be supplied only once; any later call throws once the delegate is
                // no longer NOT_SET.
                if (oVar.delegate !== OptionalProvider.NOT_SET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared and the delegate set under the lock, then the
                // handler is called outside it so its work does not hold oVar's monitor.
                val a = synchronized(oVar) {
                    val handler = oVar.handler
                    oVar.handler = null
                    oVar.delegate = bVar
                    handler
                }
                a.handle(bVar)
            }

            21 -> {
                val lazySet = target as LazySet
                val provider = argument as Provider
                synchronized(lazySet) {
                    // While values is null the provider is only queued for later; once values
                    // exists, the provider is resolved immediately and its value added.
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.values.add(provider.get())
                    }
                }
            }

            22 -> {
                // Like opcodes 23 to 26, this branch only forwards one metrics event type to the
                // reporter's playback session.
                val h = target as MetricsReporter
                val pb = argument as TrackChangeEvent
                h.playbackSession.reportTrackChangeEvent(pb)
            }

            23 -> {
                val h = target as MetricsReporter
                val pb = argument as NetworkEvent
                h.playbackSession.reportNetworkEvent(pb)
            }

            24 -> {
                val h = target as MetricsReporter
                val pb = argument as PlaybackErrorEvent
                h.playbackSession.reportPlaybackErrorEvent(pb)
            }

            25 -> {
                val h = target as MetricsReporter
                val pb = argument as PlaybackMetrics
                h.playbackSession.reportPlaybackMetrics(pb)
            }

            26 -> {
                val h = target as MetricsReporter
                val pb = argument as PlaybackStateEvent
                h.playbackSession.reportPlaybackStateEvent(pb)
            }

            27 -> {
                val intValue = target as Int
                @Suppress("UNCHECKED_CAST")
                val list = argument as List<Nothing>
                // Prepending applies only to an id that is tracked and not excluded; any other id
                // leaves history untouched.
                if (!ArrayLookup.contains(RecentHistory.excludedIds, intValue) &&
                    ArrayLookup.contains(RecentHistory.trackedIds, intValue)
                ) {
                    // With refillCount at 4 a qualifying call prepends the list and raises it to
                    // 5; the next one clears the items and resets the count to 0 instead of
                    // prepending.
                    if (RecentHistory.refillCount >= 5) {
                        RecentHistory.getItems().clear()
                        RecentHistory.refillCount = 0
                    } else {
                        RecentHistory.getItems().addAll(0, list)
                        RecentHistory.refillCount++
                    }
                }
            }

            28 -> {
                val aVar = target as ThreadConfig
                val runnable = argument as Runnable
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before runnable runs, so the work executes under them; a null policy
                // leaves the thread's existing policy in place.
                Process.setThreadPriority(aVar.priority)
                val threadPolicy = aVar.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            else -> {
                val f = argument as FutureHolder
                val callable = target as Callable<*>
                val hVar = f.future as SettableTaskFuture
                try {
                    // The future receives either the callable's result or the Exception it threw,
                    // so a waiter on it is always completed; Errors are not caught here.
                    hVar.set(callable.call())
                } catch (e: Exception) {
                    hVar.setException(e)
                }
            }
        }
    }
}
