/*
 * Dispatches on kind to one of three bodies, with a and b carrying the state that each body casts
 * to what it needs. Any kind besides 6 and 16, such as 24, invokes the function in a's g with b.
 */
package b9

import kotlin.coroutines.Continuation

/**
 * Coroutine bodies by kind: 6 the store's update actor (handles messages until none is left), 16 a channel
 * flow's producer (sends its values), 24 processes one queue item with the queue's processor.
 */
class CoroutineBody(@JvmField val a: Any?, @JvmField val b: Any?, continuation: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(a: Any?, continuation: Continuation<*>?, kind: Int) : this(a, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, continuation: Any?): Any? = when (kind) {
        6 -> rc.call(continuation as Continuation<*>) {
            val actor = a as p2.MemoryDataStore.Actor
            val channel = (actor.d as tc.h_2).channel
            do {
                actor.store.update(channel.receive() as p2.UpdateMessage)
            } while ((actor.e as b8.MessageCounter).b.decrementAndGet() != 0)
        }
        16 -> (a as vc.e_2).d(p1 as tc.u_2, continuation as Continuation<*>)
        else -> ((a as com.google.android.gms.internal.firebase_auth_api.j_2).g as Function2<Any?, Any?, Any?>).invoke(b, continuation)
    }
}
