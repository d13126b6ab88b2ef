package app.pool

/**
 * A resource pool of reusable objects. Use this class to avoid allocating new instances
 * of the objects that you often use and dispose. You should release the objects you got
 * from the pool instead of keeping references to them.
 */
open class ObjectPool<T : Any> : Pool<T> {
    var size: Int = 0
        protected set

    private val pool: Array<Any?>

    /**
     * Create a new object pool.
     *
     * @param maxSize the maximum capacity of the pool - adding
     * objects beyond the maximum will be rejected and freed for GC
     */
    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * Create a new Object pool with a default maximum
     * capacity of 256 objects.
     */
    constructor() : this(256)

    /**
     * Release an object and return it to the pool, or free
     * it for GC if the pool is full.
     *
     * @param instance The object to release.
     */
    open fun release(instance: T) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Try to add an object to the pool. If the check fails, because the object
     * is already in the pool, a RuntimeException is thrown.
     *
     * @param instance The object to release.
     */
    override fun tryRelease(instance: T): Boolean {
        check(!pool.any { it === instance }) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    /**
     * Acquire a new instance of the object type. If no Object is
     * available, NULL is returned.
     */
    override fun acquire(): T? {
        if (size > 0) {
            val p = pool
            size--
            val result = p[size]
            p[size] = null

            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        return null
    }
}
