/*
 * Global-layout listener that refers to its activity only through a weak reference, so it does not
 * keep the activity alive. Each layout pass calls dispatch, which builds a task from this listener
 * and runs it on the main thread. Both entry points return early when CrashGuard reports this
 * object disabled. Any Throwable goes to CrashGuard.handle instead of escaping.
 */
package app.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import com.ironsource.th_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.CrashGuard;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap instances = new HashMap();
    public final WeakReference activityRef;
    public final Handler handler;
    public final AtomicBoolean posted;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.posted = new AtomicBoolean(false);
    }

    public final void dispatch() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            th_2 task = new th_2(this, 24);
            // Run directly on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                this.handler.post(task);
            }
        } catch (Throwable e) {
            CrashGuard.handle(this, e);
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener

    public final void onGlobalLayout() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            dispatch();
        } catch (Throwable e) {
            CrashGuard.handle(this, e);
        }
    }
}
