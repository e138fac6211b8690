/*
 * Keeps a data store's value in memory behind a versioned state cache. The first read turns the
 * unread state into version 0 of the disk value. Each update runs its transform on the current
 * data, stores the result as the next version and acknowledges through the message. The bodies
 * below either read the state or count data collectors up and down.
 */
package p2

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * A data store kept in memory (the project's p2.DataStore): b() is its data flow (PipelineCoroutine kind 1) and
 * a(transform) its update (kind 2): disk is the stored data; c the context reads run in; h the state cache (b its
 * state flow, p() the current state); l the update actor (b its scope, d its message channel, e the count of
 * messages not yet handled); collectors the number of data collectors.
 */
class MemoryDataStore(scope: CoroutineScope, @JvmField var disk: Any?) : DataStore {
    override fun b(): uc.h_2 = uc.h_2 { collector, k -> app.pipeline.PipelineCoroutine(this, null, 1).invoke(collector, k) }

    override fun a(transform: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        app.pipeline.PipelineCoroutine(this, transform, null).invoke(rc.b0_2(continuation.context), continuation)

    class Context(private val context: CoroutineContext) {
        fun c(): CoroutineContext = context
    }

    class Cache {
        @JvmField
        val b = uc.t0_2(UnreadState())

        /**
         * The cast assumes the flow only ever holds StoreState values.
         */
        fun p(): StoreState = b.state.value as StoreState
    }

    class Actor(@JvmField val store: MemoryDataStore, @JvmField val b: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

    @JvmField
    val c = Context(scope.coroutineContext)

    @JvmField
    val h = Cache()

    @JvmField
    val l = Actor(this, rc.b0_2(scope.coroutineContext), tc.h_2(Channel(Channel.UNLIMITED)), b8.MessageCounter())

    @JvmField
    val collectors = AtomicInteger()

    /** The current state, read from disk the first time. */
    fun read(): StoreState {
        /**
         * Only an unread state is replaced, so later reads keep the cached state and do not look
         * at disk again.
         */
        if (h.p() is UnreadState) h.b.state.value = DataState(disk, 0)
        return h.p()
    }

    /** Handles an update message: the transform's result becomes the stored data and the acknowledgement. */
    suspend fun update(message: UpdateMessage) {
        try {
            val old = read()
            // A read error or any other non-data state hands the transform null as its current
            // data.
            val value = rc.run(message.a, (old as? DataState)?.b)
            disk = value
            // Versions count up from the version that was read: the first update after an unread
            // store goes from 0 to 1.
            h.b.state.value = DataState(value, ((old as? DataState)?.c ?: 0) + 1)
            message.b.B(value)
        } catch (e: Throwable) {
            // A throwing transform leaves disk and state unchanged, and the failure goes to the
            // acknowledgement instead.
            message.b.P(e)
        }
    }
}

/** Store bodies by kind: 2 reads the current state (from disk the first time), 0 counts a new data collector. */
class StoreBody(private val store: MemoryDataStore, continuation: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, continuation: Any?): Any? {
        // Kind 0 only counts a new collector; every other kind returns the current state.
        if (kind == 0) {
            store.collectors.incrementAndGet()
            return Unit
        }
        return store.read()
    }
}

/** Ends a data collection: one collector less. */
class CollectionEndBody(private val store: MemoryDataStore, continuation: kotlin.coroutines.Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(cause: Any?, continuation: Any?): Any? {
        // Pairs with kind 0 of StoreBody, so the count drops back when a collection ends.
        store.collectors.decrementAndGet()
        return Unit
    }
}
