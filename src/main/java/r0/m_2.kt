/*
 * Lifecycle observer that keeps c in the collection a.b while the owner is at state b. The event
 * that reaches b adds c and runs a.a, the event that leaves b removes c and runs a.a, and
 * ON_DESTROY passes c to a.b.
 */
package r0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class m_2(
    @JvmField val a: p_2,
    @JvmField val b: Lifecycle.State,
    @JvmField val c: q_2,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val onResume = a.a
        val activeObservers = a.b
        val targetEvent = when (b) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
            else -> null
        }

        if (event == targetEvent) {
            activeObservers.add(c)
            onResume.run()
            return
        }

        // This check runs before the stop event check, so when b is CREATED, destruction takes
        // this path rather than the removal below.
        if (event == Lifecycle.Event.ON_DESTROY) {
            a.b(c)
            return
        }

        val stopEvent = when (b) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
            else -> null
        }

        if (event == stopEvent) {
            activeObservers.remove(c)
            onResume.run()
        }
    }
}
