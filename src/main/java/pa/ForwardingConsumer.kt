/*
 * Adapts the producer to java.util.function.Consumer, handing every accepted value, null included,
 * straight to producer.d.d.
 */
package pa

import java.util.function.Consumer

/** Sends each value it takes into the producer (dropped when the channel is full or closed). */
class ForwardingConsumer(private val producer: tc.u_2, kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        producer.d.d(value)
    }
}
