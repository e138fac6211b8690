// Stand-in: the bridge between hand-written frames and kotlinx-coroutines' suspend functions.
package rc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a suspend block for a frame: its result, or the suspension marker (the frame is resumed later). */
@Suppress("UNCHECKED_CAST")
fun call(continuation: Continuation<*>?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Runs a two-argument body (argument, continuation) from a suspend function. */
@Suppress("UNCHECKED_CAST")
suspend fun run(body: Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (body as Function2<Any?, Any?, Any?>).invoke(argument, it) }

/** Runs a three-argument body (first, second, continuation) from a suspend function. */
@Suppress("UNCHECKED_CAST")
suspend fun run(body: Any?, first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (body as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, it) }
