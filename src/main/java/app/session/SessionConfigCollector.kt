/*
 * Saves every value it receives into the shared reference, replacing the previous one, and returns
 * Unit immediately.
 */
package app.session

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest value that the data flow emits in the cache's reference. */
class SessionConfigCollector(private val cached: AtomicReference<Any?>) : uc.i_2 {
    override fun a(value: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        cached.set(value)
        return Unit
    }
}
