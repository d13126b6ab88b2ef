/*
 * Runs one of many unrelated posted tasks from a single Runnable. The constructor stores a target
 * and a kind, and run() switches on kind, casts target to the type that branch needs and does that
 * branch's work once. Kinds 14 and 27 post this same instance again, so one object can run
 * repeatedly with the same target and kind. Any kind without its own branch, whether negative or
 * above 28, falls to the else branch, which treats target as a Worker. A target of the wrong type
 * fails with ClassCastException; only kind 26 accepts null.
 */
package androidx.activity

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.work.CoroutineWorker
import androidx.work.Worker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.bytedance.sdk.openadsdk.core.wki.fou.bob
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mbridge.msdk.nativex.view.RollingBCView
import ej.m1_2
import app.dispatch2.e0_2
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.Date
import tooltip.n1_2
import pause.ImageLoadListener
import app.cache.handler.CompositeHandler
import ads.AdCountdown
import ads.AdsManager
import app.databinding.PauseOcBinding
import c2.b1
import c2.c0_2
import c2.t0_2

/**
 * Holds no state beyond the two constructor values, so each rerun repeats the same branch against
 * the same target.
 */
class SwitchRunnable(val target: Any?, val kind: Int) :Runnable{

    // Kind 12: running it always throws.
    constructor(owner: com.google.android.gms.common.api.internal.k_2, value: b3.e_2) : this(value, 12)

    override fun run() {
        when (kind) {
            0->{
                // Only two framework failures are swallowed, matched by exact message: the
                // state-loss IllegalStateException after onSaveInstanceState and the
                // NullPointerException from a missing fragment host handler. Any other message is
                // rethrown.
                try {
                    (target)as ComponentActivity
                    ComponentActivity.`access$001`(target)
                } catch (e: IllegalStateException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                }
            }
            1->{
                (target)as androidx.databinding.f_2
                // The lock is this runnable instance, not the target, so clearing c only
                // serializes with code that locks this same object.
                synchronized(this){
                    target.c = false
                }

                // Drains every pending entry from the shared queue f_2.n and discards them.
                while (androidx.databinding.f_2.n.poll() != null) {

                }


                // When the view is detached, the listener is removed before it is added, so
                // repeated runs register it once instead of stacking duplicates. When the view is
                // attached, x() runs at once.
                if (!target.e.isAttachedToWindow()) {
                    target.e.removeOnAttachStateChangeListener(androidx.databinding.f_2.o)
                    target.e.addOnAttachStateChangeListener(androidx.databinding.f_2.o)
                } else {
                    target.x()
                }
            }
            2->{
                (target)as RollingBCView
                // Scroll state is reset to 0 before the view repopulates.
                target.setScrollState(0)
                target.populate()
            }
            3->{
                (target)as x4.g_2
                // Never returns. It blocks on the reference queue and hands each removed entry to
                // target.d. On interruption it restores the interrupt flag and keeps looping, so
                // it holds its thread indefinitely.
                while (true) {
                    try {

                        target.d((target.c as ReferenceQueue<*>).remove() as b6.c_2)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            4->{
                //timout
                val iOException = IOException("TIMEOUT")
                (target)as TaskCompletionSource<*>
                // trySetException succeeds only if the task is not already complete. If a response
                // arrived first, that result stands and no warning is logged.
                val trySetException = target.trySetException(iOException)
                if (trySetException) {
                    Log.w("Rpc", "No response")
                }
            }
            5->{
                (target)as cc.a_2
                // Under target.a's lock, while b() reports true, d() is called. If b() still
                // reports true afterwards, c is set to 1 and e() runs; the error log marks it as a
                // forced release on timeout.
                synchronized(target.a) {
                    if (target.b()) {

                        Log.e(
                            "WakeLock",
                            target.j + " ** IS FORCE-RELEASED ON TIMEOUT **"
                        )
                        target.d()
                        if (target.b()) {
                            target.c = 1
                            target.e()
                        }
                    }
                }
            }
            6->{
                (target)as TextInputLayout
                // Clicks the edit text held in target.c, then jumps its drawables to their current
                // state so it redraws without running state animations.
                val editText = target.c.g
                editText.performClick()
                editText.jumpDrawablesToCurrentState()
            }
            7->{
                (target)as com.bumptech.glide.k_2
                target.c.u(target)
            }
            8->{
                (target)as MediaView
                // Rebuilds the media view from scratch: child views are cleared, the old component
                // API is dropped, and a fresh media API is loaded from the stored context. That
                // API is then attached and initialized with the stored constructor parameters and
                // this view.
                target.removeAllViews()
                target.mAdComponentViewApi = null
                target.mMediaViewApi =
                    DynamicLoaderFactory.makeLoader(target.mConstructorParams.getContext())
                        .createMediaViewApi()
                target.attachAdComponentViewApi(target.mMediaViewApi)
                target.mMediaViewApi.initialize(target.mConstructorParams, target)
            }
            9->{
                (target)as com.google.android.gms.common.api.internal.n_2
                target.e()
            }
            10->{
                (target)as CompositeHandler
                // Disconnects the client held by the API manager in target.b, using a message that
                // starts with the client's class name.
                val apiManager = (target.b) as com.google.android.gms.common.api.internal.n_2
                val client = apiManager.b
                val name = client.javaClass.name
                client.disconnect("$name disconnecting because it was signed out.")
            }
            11->{

                (target)as com.google.android.gms.common.api.internal.v_2
                target.h.e(cb.b_2(4, null, null))
            }
            12->{
                throw NullPointerException()
            }
            13->{
                (target)as ConstraintTrackingWorker

                // Kind 13 creates a delegate worker whose class name comes from the input data,
                // checks its constraints and starts it. Early exits complete target.d with
                // q4.k_2(); the retry paths use q4.l_2().
                val inputData = target.inputData
                val string =
                    inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                // A missing or empty class name ends the work immediately, before any delegate is
                // created.
                if (TextUtils.isEmpty(string)) {

                    q4.o_2.f().e(
                        ConstraintTrackingWorker.f,
                        "No worker to delegate to."
                    )
                    target.d.h(q4.k_2())

                    return
                }
                target.e =
                    target.workerFactory.a(target.applicationContext, string, target.a)
                // The factory can return null for an unknown name, and that ends the work the same
                // way.
                if (target.e == null) {

                    q4.o_2.f().c(
                        ConstraintTrackingWorker.f,
                        "No worker to delegate to."
                    )
                    target.d.h(q4.k_2())

                    return
                }
                // Looks up this worker's own spec by its id. Without a spec, constraints cannot be
                // tracked, so the work ends.
                val workSpec = r4.k_2.b(target.applicationContext).c.f()
                    .j(target.id.toString())
                if (workSpec == null) {
                    target.d.h(q4.k_2())
                    return
                }


                val constraintTracker =
                    v4.c_2(target.applicationContext, target.taskExecutor, target)
                // Tracking is seeded with only this spec; a() then reports whether its constraints
                // currently hold for this id.
                constraintTracker.b(Collections.singletonList(workSpec))
                if (!constraintTracker.a(target.id.toString())) {

                    q4.o_2.f().c(
                        ConstraintTrackingWorker.f,
                        d5.a_2.k(
                            "Constraints not met for delegate ",
                            string,
                            ". Requesting retry."
                        )
                    )
                    target.d.h(q4.l_2())
                    return
                }

                q4.o_2.f().c(
                    ConstraintTrackingWorker.f,
                    a4.d_2.n("Constraints met for delegate ", string)
                )
                try {
                    val startWork = target.e.startWork()
                    // Adds a listener to the delegate's future, run on the background executor,
                    // and returns without completing target.d in this branch.
                    startWork.addListener(nd.b_2(target, false, startWork, 9), target.backgroundExecutor)
                    return
                } catch (th: Throwable) {

                    q4.o_2.f().c(
                        ConstraintTrackingWorker.f,
                        d5.a_2.k(
                            "Delegated worker ",
                            string,
                            " threw exception in startWork."
                        ),
                        *(arrayOf(th))
                    )
                    // If startWork throws, target.c, read under target.b's lock, decides the
                    // outcome: true logs unmet constraints and requests a retry, false ends the
                    // work.
                    synchronized(target.b) {
                        if (target.c) {

                            q4.o_2.f()
                                .c(ConstraintTrackingWorker.f, "Constraints were unmet, Retrying.")
                            target.d.h(q4.l_2())
                        } else {
                            target.d.h(q4.k_2())
                        }
                        return
                    }
                }
            }
            14->{

                (target)as bob

                // Nothing happens when e7.l_2.kq(target) is null. The block below runs only when
                // wcx() is positive, rhi() is true and oq is not Long.MIN_VALUE.
                val f = e7.l_2.kq(target)
                if (f != null) {
                    val wcx = target.wcx()
                    if (wcx > 0 && target.rhi() && e7.l_2.oq(target) != Long.MIN_VALUE) {
                        try {
                            // Example: oq equals wcx, bob is false and fou is 400. Then kq(target,
                            // 701, 800) and kq(target, true) run, and kq is passed 400 plus csi.
                            // When oq differs from wcx and bob is true, oq gets rhi plus fou and
                            // 702 is reported; kq is then passed 0 and false either way.
                            if (e7.l_2.oq(target) == wcx) {
                                if (!e7.l_2.bob(target) && e7.l_2.fou(target) >= 400) {
                                    e7.l_2.kq(target, 701, 800)
                                    e7.l_2.kq(target, true)
                                }
                                e7.l_2.kq(target, e7.l_2.fou(target) + e7.l_2.csi(target))
                            } else {
                                if (e7.l_2.bob(target)) {
                                    e7.l_2.oq(target, e7.l_2.rhi(target) + e7.l_2.fou(target))
                                    e7.l_2.kq(target, 702, 800)
                                    e7.l_2.rhi(target)
                                    e7.l_2.rjo(target)
                                }
                                e7.l_2.kq(target, 0L)
                                e7.l_2.kq(target, false)
                            }

                        } catch (th2: Throwable) {
                            // Any exception in this block is swallowed; reading message has no
                            // effect, so the later steps still run.
                            th2.message

                        }
                    }
                    // With a positive sns(), kq(target, wcx, sns) runs only when oq differs from
                    // wcx, and bob(target, wcx) runs every time.
                    if (target.sns() > 0) {
                        if (e7.l_2.oq(target) != wcx) {
                            e7.l_2.kq(target, wcx, target.sns())
                        }
                        e7.l_2.bob(target, wcx)
                    }
                    // While oq() is false, this runnable reposts itself on syt's handler after csi
                    // milliseconds, forming a polling loop; if the handler is null, the loop stops
                    // silently. Once oq() is true, kq is passed sns for both values and no further
                    // post is made.
                    if (!target.oq()) {

                        e7.l_2.syt(target)?.postDelayed(this, e7.l_2.csi(target))
                    } else {
                        e7.l_2.kq(target, target.sns(), target.sns())
                    }
                }

            }
            15->{

                (target)as ef.i
                val ready: Boolean

                // a() is checked and b is set under target's monitor; the nested synchronized
                // re-enters the same monitor, so it cannot deadlock.
                synchronized(target) {
                    ready = target.a()
                    if (ready) {
                        synchronized(target) { target.b = true }
                    }
                }
                if (ready) {
                    val settings = target.q.c()

                    // While the current time is still before settings.b, h() runs instead.
                    // Otherwise two tasks from target.k are awaited together and fed to a ce.a_2
                    // continuation on executor target.h. A final c0_2 continuation then runs after
                    // that combined task.
                    if (Date(System.currentTimeMillis()).before(settings.b)) {
                        target.h()
                    } else {

                        // The one-element array lets the final continuation receive the same task
                        // that whenAllComplete waits on.
                        val tasks = arrayOfNulls<Task<*>>(1)
                        val installations = target.k as we.c_2
                        val firstTask = installations.d()
                        val secondTask = installations.c()
                        tasks[0] = Tasks.whenAllComplete(
                            firstTask, secondTask
                        ).continueWithTask(
                            target.h,
                            ce.a_2(target, firstTask, secondTask, 8)
                        )
                        Tasks.whenAllComplete(*tasks)
                            .continueWith(
                                target.h, c0_2(10, target, tasks[0])
                            )
                    }
                }


            }
            16->{

                (target)as f2.j

                // The target is cast to both f2.j and t0_2, so it must be both types.
                target as t0_2
                val entries: Array<b1> = target.t
                val length: Int = entries.size
                var index = 0
                // For every entry, l(true) runs first. A non-null session h then gets f(entry.e),
                // and both h and g are cleared, so a later run skips that entry's session.
                while (index < length) {

                    val entry = entries[index]
                    entry.l(true)
                    val session = entry.h
                    if (session != null) {
                        session.f(entry.e)
                        entry.h = null
                        entry.g = null
                    }


                    index = index + 1

                }


                // The holder's c extractor is released and cleared when present; d is cleared even
                // when no extractor was set.
                val holder = target.m
                val extractor = holder.c
                if (extractor != null) {
                    extractor as j2.k_2
                    extractor.release()
                    holder.c = null
                }
                holder.d = null
            }
            17->{

                (target)as e0_2


                val callback = target.b
                val menu = target.p()
                // w() and v() are called only when the menu is an l.l_2, and v() sits in finally,
                // so it runs even if a callback throws.
                var menuBuilder = null as l.l_2?
                if (menu is l.l_2) {
                    menuBuilder = menu
                }
                if (menuBuilder != null) {
                    menuBuilder.w()
                }
                try {
                    // The menu is cleared, filled by onCreatePanelMenu for panel 0, then checked
                    // by onPreparePanel. If either returns false, the menu is cleared again so no
                    // partly built menu stays visible.
                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(
                            0, null, menu
                        )
                    ) {
                        menu.clear()
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v()
                    }
                }
            }
            18->{

                (target)as ad.g_2


                // b is cleared first. If drag helper M exists and f() is true, target.a(target.c)
                // runs; otherwise, when the behavior's L equals 2, C(target.c) is called.
                target.b = false
                val bottomSheetBehavior = target.e as BottomSheetBehavior<*>
                val bottomSheetDragHelper = bottomSheetBehavior.M

                if (bottomSheetDragHelper != null && bottomSheetDragHelper.f()) {
                    target.a(target.c)
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(target.c)
                }

            }
            19->{
                (target)as mh.c_2
                target.a(null)
            }
            20->{
                (target)as n1_2
                target.l = null
                target.drawableStateChanged()
            }
            21->{
                (target)as SearchAutoComplete
                // The soft keyboard is requested only while f is set; f is then cleared, so a
                // repeated run does nothing.
                if (target.f) {
                    val inputMethodManager =
                        target.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(target, 0)
                    target.f = false
                }
            }
            22->{
                (target)as Toolbar
                target.v()
            }
            23->{
                (target)as PauseOcActivity
                target.apply {
                    val items = bodyParts
                    val unit = PauseOcActivity.INITIAL_VALUE
                    // Acts only while the pause layout is visible and bodyPartIndex is within
                    // range; pathIndex and itemIndex must also be valid indexes into their lists.
                    if ((binding as PauseOcBinding).llPause.visibility == View.VISIBLE && bodyPartIndex < items.size) {
                        // When cj.j.W is false for both "none" and "dice" against the selected
                        // path, that path string is loaded into imageView with an
                        // ImageLoadListener and the branch returns. Otherwise onImageSkipped runs
                        // and nextStep is posted to the pause handler.
                        if (!cj.j.W(
                                "none",
                                (items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex] as CharSequence
                            ) && !cj.j.W(
                                "dice",
                                (items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex] as CharSequence
                            )
                        ) {

                            com.bumptech.glide.b_2.d(application)
                                .e(
                                    (items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex]
                                            as String
                                )
                                .B(ImageLoadListener(this)).z((binding as PauseOcBinding).imageView)

                            return
                        }
                        onImageSkipped()
                        pauseHandler().post(nextStep)
                    }
                }
            }
            24->{

                (target)as ob.e_2
                val context = target.b as Context
                val lastUsedTimeValue =
                    ob.e_2.G(context)
                        .getLong("app_set_id_last_used_time", -1)
                // Example: a last used time of 1000 gives an expiry of 33696001000. A stored value
                // of -1 means no time was recorded, and nothing is removed.
                val expirationTimeValue = if (lastUsedTimeValue != -1L) {
                    lastUsedTimeValue + 33696000000L
                } else {
                    -1L
                }
                if (expirationTimeValue == -1L || System.currentTimeMillis() <= expirationTimeValue) {

                } else {
                    // Past expiry, the ID is removed from the G(context) preferences and the last
                    // used time from app_set_id_storage. Each removal uses commit() and logs an
                    // error only when commit reports failure.
                    if (!ob.e_2.G(context)
                            .edit()
                            .remove("app_set_id")
                            .commit()
                    ) {
                        val packageName = "${context.packageName}"
                        Log.e(
                            "AppSet",
                            if (packageName.length != 0) "Failed to clear app set ID generated for App $packageName"
                            else "Failed to clear app set ID generated for App "
                        )
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()
                    ) {
                        val packageName = "${context.packageName}"
                        Log.e(
                            "AppSet",
                            if (packageName.length != 0) "Failed to clear app set ID last used time for App $packageName"
                            else "Failed to clear app set ID last used time for App "
                        )
                    }

                }


            }
            25->{
                (target)as qh.a_2
                target.a(null)
            }
            // Kind 26 casts to a nullable type, so a null target skips both calls; otherwise
            // onAdClosed runs before onNextAction.
            26->{
                (target)as mg.AdCloseCallback?
                target?.onAdClosed()
                target?.onNextAction()
            }
            27->{
                (target)as AdCountdown


                // Each tick subtracts interval from remaining. Example: remaining 3000 and
                // interval 1000 gives 2000, so it reposts itself after 1000 ms. At 0 or below it
                // stops reposting and, if a listener is set, loads an ad through listener.d with
                // the listener's context, string and container.
                target.remaining -= target.interval
                val remainingTime = target.remaining

                val interfaceOC = target.listener
                if (interfaceOC != null) {
                    Log.d("COUNTDOWN", "Time left: $remainingTime")
                }

                if (target.remaining <= 0) {
                    val interfaceOC = target.listener
                    if (interfaceOC != null) {
                       (interfaceOC.d as AdsManager).loadAd(
                           interfaceOC.b as Context,
                           interfaceOC.a as String,
                           interfaceOC.c as FrameLayout
                       )

                    }
                } else {
                    target.handler.postDelayed(
                        this,
                        target.interval
                    )

                }

            }
            28->{
                (target)as CoroutineWorker
                // a(null) is called on the job only when the future's state a is a b5.a_2;
                // otherwise nothing happens.
                val state = target.`getFuture$work_runtime_ktx_release`().a
                if (state is b5.a_2) {
                    (target.`getJob$work_runtime_ktx_release`() as m1_2).a(null)
                }
            }
            else->{
                (target)as Worker
                // The default branch runs doWork synchronously on the current thread. Its result
                // goes to target.a.h, and any throwable goes to target.a.i, so no exception from
                // doWork escapes run().
                try {
                    val doWork = target.doWork()
                    target.a.h(doWork)
                } catch (th3: Throwable) {
                    target.a.i(th3)
                }
            }
        }
    }

}
