/*
 * Wraps MeasurementManager callback APIs as suspend functions. getApiStatus, registerSource and
 * registerTrigger pass the manager an ea_2(3) argument and a ContinuationResultReceiver built on
 * the suspended continuation, which resumes the caller when the platform replies. Every method is
 * open for subclasses to override.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.lambdas.SuspendLambdaGroup
import app.outcome.ContinuationResultReceiver
import com.applovin.impl.ea_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend wrappers around the platform [MeasurementManager] APIs.
 */
abstract class MeasurementClient(
    val mMeasurementManager: MeasurementManager,
) {

    /**
     * Suspends until the receiver resumes with the status Int, and the caller's cancellation ends
     * the wait.
     */
    open suspend fun getApiStatus(): Int = suspendCancellableCoroutine { cont ->
        mMeasurementManager.getMeasurementApiStatus(ea_2(3), ContinuationResultReceiver(cont))
    }

    // Always fails with a NullPointerException.
    open suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    open suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // Any value the receiver resumes with is discarded, and the function returns Unit once
        // resumed.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerSource(uri, inputEvent, ea_2(3), ContinuationResultReceiver(cont))
        }
    }

    open suspend fun registerWebSources(request: WebSourceRequest) {
        // Runs SuspendLambdaGroup(this, null, 16) as the block of a coroutineScope, which returns
        // only after the coroutines it starts finish.
        coroutineScope(SuspendLambdaGroup(this, null, 16))
    }

    open suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerTrigger(uri, ea_2(3), ContinuationResultReceiver(cont))
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerDebugKeys(request: DebugKeyRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

}
