/*
 * Builds a MeasurementClientImpl from the platform MeasurementManager for the constructor's
 * context when kind is 0. Other kinds throw RuntimeException.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementManagerFactory(
    private val kind: Int,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is only cast, so a non-Context value throws ClassCastException; the manager
                // comes from the constructor's context.
                p1 as Context
                val manager = MeasurementManager.get(context)
                return MeasurementClientImpl(manager)
            }
            1 -> {
                p1 as Context
                throw RuntimeException("Stub!")
            }
            else -> {
                p1 as Context
                throw RuntimeException("Stub!")
            }
        }
    }
}
