/*
 * Implements a three-argument suspend lambda with two bodies, chosen by which constructor built
 * it. The CacheHolder constructor sets case 0 and the arity constructor sets case 1. invoke builds
 * a fresh instance bound to the continuation in its third argument and starts it with a success
 * result. Case 0 waits on CacheHolder.handleCompletion for its holder and returns Unit. Case 1
 * reads the SuspendWriter passed as the first argument and returns what SuspendWriter.read
 * produces. label moves from 0 to 1 before each call, so a resume after suspension only checks the
 * result instead of calling again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendTripleLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    private var label = 0
    private val caseIndex: Int
    private var subject: Any? = null

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseIndex = 1
    }

    constructor(holder: CacheHolder, completion: Continuation<Any?>?) : super(3, completion) {
        this.caseIndex = 0
        this.subject = holder
    }

    /**
     * Case 0 copies subject from this instance into the new one. Case 1 builds with arity 3 and
     * takes subject from the first argument.
     */
    override fun invoke(flow: Any?, error: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val node = SuspendTripleLambda(subject as CacheHolder, completion as Continuation<Any?>?)
                node.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val node = SuspendTripleLambda(3, completion as Continuation<Any?>?)
                node.subject = flow as SuspendWriter
                node.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = subject as CacheHolder
                        label = 1
                        if (CacheHolder.handleCompletion(holder, this) === coroutineSuspended) return coroutineSuspended
                    }
                    // After a suspended handleCompletion resumes, only the outcome is checked and
                    // Unit is returned.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = subject as SuspendWriter
                        label = 1
                        // Returns read's result directly: either the value itself or
                        // COROUTINE_SUSPENDED, in which case the later resume lands in label 1 and
                        // returns the resumed value.
                        return SuspendWriter.read(flow, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
