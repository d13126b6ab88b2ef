/*
 * Wraps the throwable that ended a result, passing Int.MAX_VALUE to ResultBase.
 */
package app.coroutines

class FailedResult(finalException: Throwable) : ResultBase(Int.MAX_VALUE) {
    val cause: Throwable = finalException
}
