// Stand-in: renamed copies of kotlinx-coroutines' flow operators, shared flow, state flow and sharing policies,
// handing on to kotlinx-coroutines-core.
package uc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** Flow operators. */
object k0_2 {
    /** buffer */
    @JvmStatic
    fun e(flow: h_2, capacity: Int): h_2 = h_2.of(flow.buffer(capacity))

    /** distinctUntilChanged */
    @JvmStatic
    fun g(flow: h_2): h_2 = h_2.of(flow.distinctUntilChanged())

    /** emitAll from a producer's channel; with consume the producer's channel is cancelled at the end. */
    @JvmStatic
    fun h(collector: i_2, producer: tc.u_2, consume: Boolean, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        try {
            for (element in producer.d.channel) collector.emit(element)
        } finally {
            if (consume) producer.d.channel.cancel()
        }
    }

    /** first value that the predicate body accepts */
    @JvmStatic
    fun i(flow: h_2, predicate: Any?, continuation: Continuation<*>?): Any? =
        rc.call(continuation) { flow.first { rc.run(predicate, it) == true } }

    /** first */
    @JvmStatic
    fun j(flow: h_2, continuation: Continuation<*>?): Any? = rc.call(continuation) { flow.first() }

    /** firstOrNull */
    @JvmStatic
    fun k(flow: h_2, continuation: Continuation<*>?): Any? = rc.call(continuation) { flow.firstOrNull() }
}

/** Sharing policies: a starts at once, b on the first subscriber. */
object n0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}

/** A marker for "no value yet". */
object w_2 {
    @JvmField
    val a = Any()
}

/**
 * A shared flow: collectors get what is emitted into it (a) after the last `replay` values. o() is the index
 * of the oldest kept value, F the number kept, G the emitters waiting and E the slowest collector's index;
 * u moves these marks (dropping the kept values when they fall out).
 */
class j0_2(replay: Int) : h_2, i_2 {
    private val shared = MutableSharedFlow<Any?>(replay)

    @JvmField
    var E: Long = 0

    @JvmField
    var F: Int = 0

    @JvmField
    var G: Int = 0
    private var head: Long = 0

    fun o(): Long = head

    /** The number of collectors, as a flow. */
    fun h(): h_2 = h_2.of(shared.subscriptionCount)

    fun u(newHead: Long, newMinCollector: Long, newBufferEnd: Long, newQueueEnd: Long) {
        if (newHead >= head + F) shared.resetReplayCache()
        head = newHead
        E = newMinCollector
        F = (newBufferEnd - newHead).toInt()
        G = (newQueueEnd - newBufferEnd).toInt()
    }

    override fun a(value: Any?, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        shared.emit(value)
        F = shared.replayCache.size
    }

    override fun f(collector: i_2, continuation: Continuation<*>?): Any? = rc.call(continuation) { shared.collect(collector) }

    /** The values a new collector gets first. */
    fun replayCache(): List<Any?> = shared.replayCache
}

/** A state flow holding the current value. */
class t0_2(initial: Any?) : h_2 {
    @JvmField
    val state = MutableStateFlow(initial)

    override fun f(collector: i_2, continuation: Continuation<*>?): Any? = rc.call(continuation) { state.collect(collector) }
}

/** A collector that fails with a. */
class v0_2(@JvmField val a: Throwable) : i_2 {
    override fun a(value: Any?, continuation: Continuation<*>?): Any? = throw a
}

/** A flow that drops values while the predicate body accepts them, then passes all. */
class p_2(private val flow: h_2, private val predicate: Any?) : h_2 {
    override fun f(collector: i_2, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        var dropping = true
        flow.collect {
            if (!dropping || rc.run(predicate, it) != true) {
                dropping = false
                collector.emit(it)
            }
        }
    }
}

/** A flow that runs the completion body (with the failure or null) once the flow ends. */
class m_2(private val flow: h_2, private val completion: Any?) : h_2 {
    override fun f(collector: i_2, continuation: Continuation<*>?): Any? = rc.call(continuation) {
        var failure: Throwable? = null
        try {
            flow.collect(collector)
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            // The body gets only the failure; kotlinx's onCompletion also gives its action the
            // collector, so that action can emit more values after a normal end.
            rc.run(completion, failure)
        }
    }
}

/** The command body of a sharing policy: each subscriber count gives START (some) or STOP (none). */
class p0_2(@JvmField val policy: SharingStarted, continuation: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * policy is never read, so a count of zero always sends STOP; kotlinx's Eagerly and Lazily
     * never send STOP once started.
     */
    override fun invoke(collector: Any?, count: Any?, continuation: Any?): Any? =
        (collector as i_2).a(if ((count as Int) > 0) SharingCommand.START else SharingCommand.STOP, continuation as Continuation<*>?)
}

/** Predicate bodies by kind: 0 holds for a positive count. */
class c0_2(@JvmField val kind: Int, continuation: Continuation<*>?, defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Int) > 0
}

/** Collectors by kind: 3 hands each status of a camera to its listener. */
class v_2(@JvmField val kind: Int, @JvmField val cameraId: String, @JvmField val listener: w.CameraStatusTracker) : i_2 {
    override fun a(value: Any?, continuation: Continuation<*>?): Any? {
        listener.a(cameraId, value)
        return Unit
    }
}
