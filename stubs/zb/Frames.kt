// Stand-in: renamed copies of Kotlin's continuation frame bases (ContinuationImpl as c_2, SuspendLambda as i_2).
// A frame runs a hand-written state machine: resumeWith hands the result to invokeSuspend (a failure as an
// sb.g_2 box) and passes the outcome on to the completion unless the body suspended again.
package zb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(private val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * Each finished frame calls its completion directly, one nested call per frame, while the
     * library unwinds frames in a loop and also releases the intercepted continuation.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { sb.g_2(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }

    abstract fun invokeSuspend(result: Any?): Any?
}

/**
 * Arity is dropped here, while the library's SuspendLambda keeps it.
 */
abstract class i_2(arity: Int, completion: Continuation<*>?) : c_2(completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")
}
