/*
 * Helpers for nullable Boolean checks, delayed work on the main thread, and capturing exceptions.
 */
package com.cat.language.keyboard.wallpaper.extensions

import android.os.Handler
import android.os.Looper

fun (() -> Unit).runHandle() = invoke()

val Boolean?.isFalseOrNull: Boolean
    get() = this == false || this == null

val Boolean?.isFalse: Boolean
    get() = this == false

val Boolean?.isTrue: Boolean
    get() = this == true

/**
 * The receiver is the delay in milliseconds, so 500L.runDelay { } runs the block on the main
 * looper after about half a second.
 */
fun Long.runDelay(handle: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ handle.runHandle() }, this)
}

/**
 * Returns null when func finishes and the caught Exception when it throws. Errors are not caught
 * and still propagate.
 */
fun tryBlock(func: () -> Unit): Exception? {
    return try {
        func.invoke()
        null
    } catch (e: Exception) {
        e
    }
}
