/*
 * Parks on the producer's channel close callback and resumes with Unit once the channel closes.
 */
package app.pipeline

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits until a producer's channel is closed (or the producer is cancelled), then runs the unregister block. */
object CloseAwaiter {
    @JvmStatic
    fun a(producer: tc.u_2, block: Function0<*>, continuation: kotlin.coroutines.Continuation<*>?): Any? = rc.call(continuation) {
        try {
            suspendCancellableCoroutine<Unit> { waiter -> producer.d.channel.invokeOnClose { waiter.resume(Unit) } }
        } finally {
            // Because this is in finally, block runs both when the channel closes normally and
            // when the wait is cancelled.
            block.invoke()
        }
    }
}
