/*
 * Serves a_2's members from the calling thread's ThreadLocalRandom, so threads share no generator.
 * Ranges include origin and exclude bound, and bound must exceed origin.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import xi.a_2

class ThreadLocalRandomSource : a_2() {

    override fun i(): Random {
        return ThreadLocalRandom.current()
    }

    override fun e(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun h(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
