/*
 * Wraps a callback, a shared file reference and an alternate name in a two-argument suspend lambda
 * that, when run, reports the file's path and a derived path to the callback. invoke builds a
 * fresh instance through create, passing it the stored fields, and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.cat.language.keyboard.wallpaper.utils

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * The step of saveBitmap that reports a saved sticker file to its callback on the main thread
 * (mode 0, the only mode).
 */
internal class StickerFileRenameCoroutine private constructor(
    val mode: Int,
    var target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Always passes mode 0, the only branch invokeSuspend handles.
     */
    constructor(
        callback: (Boolean, String, String) -> Unit,
        stickerFile: Ref.ObjectRef<File>,
        altName: String,
        completion: Continuation<*>?
    ) : this(0, callback, stickerFile, altName, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StickerFileRenameCoroutine(
            target as (Boolean, String, String) -> Unit,
            firstArg as Ref.ObjectRef<File>,
            secondArg as String,
            completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, so the first argument has no effect. The body runs synchronously, its
        // result is discarded, and Unit is always returned.
        val c = create(p1, p2 as Continuation<*>) as StickerFileRenameCoroutine
        c.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the result before any work is done.
        result.getOrThrow()
        when (mode) {
            0 -> {
                val callback = target as (Boolean, String, String) -> Unit
                val stickerFile = firstArg as Ref.ObjectRef<File>
                // The path is read from the reference's element only when the body runs, so a file
                // set on it before then is the one reported.
                val path = stickerFile.element.path
                var renamedPath = ""
                // A non-empty alternate name asks for a second path in which every "0.png" becomes
                // ".png", so "dir/s0.png" gives "dir/s.png". An empty alternate name sends an
                // empty string instead. The first callback argument is always true.
                if (secondArg as String != "") {
                    renamedPath = stickerFile.element.path.replace("0.png", ".png")
                }
                callback(true, path, renamedPath)
            }
        }
        return Unit
    }
}
