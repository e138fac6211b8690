// Stand-in: renamed copies of kotlinx-coroutines' channel types (SendChannel, Channel, ProducerScope and the
// channel results), handing on to kotlinx-coroutines-core.
package tc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectClause1

/** A send channel: a sends (suspending); d offers at once and answers Unit, an n_2 (full) or an m_2 (closed). */
open class v_2(@JvmField val channel: Channel<Any?>) {
    fun a(element: Any?, continuation: Continuation<*>?): Any? = rc.call(continuation) { channel.send(element) }

    fun d(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> m_2(result.exceptionOrNull())
            else -> n_2()
        }
    }
}

/** A channel: n() is its receive clause for a select. */
class h_2(channel: Channel<Any?>) : v_2(channel) {
    fun n(): SelectClause1<Any?> = channel.onReceive
}

/** A failed offer. */
open class n_2

/** An offer to a closed channel; a is the close cause. */
class m_2(@JvmField val a: Throwable?) : n_2()

/** A channel result box. */
class o_2(@JvmField val a: Any?)

/** A send to a channel that was closed normally. */
class r_2(message: String) : IllegalStateException(message)

/** A producer: a coroutine that sends into its channel d; the channel closes when the body ends. */
class u_2(context: CoroutineContext, @JvmField val d: h_2) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    fun R(start: CoroutineStart, receiver: u_2, body: Any?) {
        CoroutineScope(coroutineContext).launch(start = start) { rc.run(body, receiver) }
            .invokeOnCompletion { d.channel.close(it) }
    }
}
