// Stand-in: a renamed copy of kotlinx-coroutines' Channel factory, handing on to kotlinx-coroutines-core.
package l9

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * kotlinx calls onUndelivered for lost elements; a ignores it.
 */
object f0_2 {
    /** A channel of the capacity (-2 buffered) and overflow policy. */
    @JvmStatic
    fun a(capacity: Int, overflow: BufferOverflow, onUndelivered: Any?, defaults: Int): tc.h_2 =
        tc.h_2(Channel(capacity, overflow))
}
