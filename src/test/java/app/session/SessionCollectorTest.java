/*
 * Checks that a SessionConfigCache built over an in-memory store picks up the store's initial
 * value at construction and follows a later update. It also checks that a SessionCollector with
 * index 1 returns the value the cache then holds. The unconfined dispatcher makes each step
 * visible as soon as the call that triggers it returns.
 */
package app.session;

import static org.junit.Assert.*;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.Test;

public class SessionCollectorTest {
    @Test
    public void index0FollowsStoreAfterSuspendingAndIndex1ReadsFirst() throws Exception {
        SessionConfig a = new SessionConfig(1L, 2), b = new SessionConfig(3L, 4);
        p2.MemoryDataStore store = new p2.MemoryDataStore(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), a);
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), new app.core.TimeProvider(), store);
        assertSame(a, cache.cached.get());
        rc.d0_2.y(EmptyCoroutineContext.INSTANCE,
                (Function2<Object, Object, Object>) (s, c) -> store.a((old, k) -> b, (Continuation<?>) c));
        assertSame(b, cache.cached.get());
        // After the update, index 1 yields the same object as the cache, not a copy.
        assertSame(b, rc.d0_2.y(EmptyCoroutineContext.INSTANCE, new SessionCollector(cache, null, 1)));
    }
}
