/*
 * Runs release, tryRelease and acquire under one private lock, so calls from different threads
 * change the shared stack and size one at a time.
 */
package app.pool

class SynchronizedObjectPool<T : Any>(maxSize: Int) : ObjectPool<T>(maxSize) {
    private val lock = Any()

    override fun release(instance: T) {
        synchronized(lock) {
            super.release(instance)
        }
    }

    override fun tryRelease(instance: T): Boolean {
        synchronized(lock) {
            return super.tryRelease(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
