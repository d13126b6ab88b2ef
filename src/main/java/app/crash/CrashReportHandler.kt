/*
 * Handles uncaught exceptions by scanning the stack frames of the throwable and its causes. On the
 * first frame qk.a_2.k accepts, it reports the original throwable once, then passes it to the
 * previous handler.
 */
package app.crash

class CrashReportHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {

        var instance: CrashReportHandler? = null
            private set
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var previous: Throwable? = null
        var current: Throwable? = e
        // Stops at the end of the chain, or when a cause is the same object as the throwable just
        // scanned.
        chain@ while (current != null && current !== previous) {

            val trace = current.stackTrace

            for (element in trace) {
                if (qk.a_2.k(element)) {
                    od.b_2.l(e)

                    p1.d_2.b(e, n9.a_2.CrashReport).b()
                    break@chain
                }
            }

            previous = current
            current = current.cause
        }

        previousHandler?.uncaughtException(t, e)
    }
}
