// Stand-in: renamed copies of kotlinx-coroutines' channel-flow bases, handing on to kotlinx-coroutines-core.
package vc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.transformLatest

/**
 * A flow whose values a producer sends into a channel: a is the producer's context, b the channel capacity
 * (-3 optional, -2 buffered) and c the overflow policy. Collecting runs the channel-flow body (PipelineCoroutine
 * kind 13) in a new scope; d sends the values into the producer.
 */
abstract class e_2(@JvmField val a: CoroutineContext, @JvmField val b: Int, @JvmField val c: BufferOverflow) : uc.h_2 {
    abstract fun d(producer: tc.u_2, continuation: Continuation<*>?): Any?

    override fun f(collector: uc.i_2, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        coroutineScope { rc.run(app.pipeline.PipelineCoroutine(collector, this@e_2, null, 13), rc.b0_2(coroutineContext)) }
    }
}

/** Latest-wins transform: each upstream value runs the transform body (collector, value); a new value cancels the last run. */
class k_2(private val transform: Any?, private val flow: uc.h_2, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    e_2(context, capacity, overflow) {
    override fun d(producer: tc.u_2, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        // The inner transformLatest keeps its own default buffer, so values pass through a second
        // channel, unlike the library class, which transforms straight into the producer's
        // channel.
        flow.transformLatest<Any?, Any?> { value ->
            val downstream = this
            rc.run(transform, uc.i_2 { v, c -> rc.call(c) { downstream.emit(v) } }, value)
        }.collect { producer.d.channel.send(it) }
    }
}

/** A collector that drops every value. */
object p_2 {
    @JvmField
    val a: uc.i_2 = uc.i_2 { _, _ -> Unit }
}
