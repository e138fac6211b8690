/*
 * Exercises SessionConfigCache against Store, a one-field DataStore that applies transforms
 * synchronously and replays its current value to each collector. clock supplies a fixed current
 * time through TimeProvider.a(). FRAME is a bare continuation that lets the suspending
 * updateConfig be called straight from Java.
 */
package app.session;

import static org.junit.Assert.*;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class SessionConfigCacheTest {
    /**
     * Holds a single value. a() replaces it with the transform's result, and b() emits that value
     * once to each collector.
     */
    static class Store implements p2.DataStore {
        Object value;

        public Object a(Function2<Object, Object, Object> transform, Continuation<?> c) {
            value = transform.invoke(value, c);
            return kotlin.Unit.INSTANCE;
        }

        public uc.h_2 b() {
            return (collector, c) -> collector.a(value, c);
        }
    }

    static app.core.TimeProvider clock(long now) {
        return new app.core.TimeProvider() {
            public app.core.TimeProvider a() {
                app.core.TimeProvider t = new app.core.TimeProvider();
                t.c = now;
                return t;
            }
        };
    }

    /**
     * invokeSuspend just hands back its input, so updateConfig can run without a surrounding
     * coroutine.
     */
    static final zb.c_2 FRAME = new zb.c_2(null) {
        public Object invokeSuspend(Object result) {
            return result;
        }
    };

    @Test
    public void initCollectsIntoCache() {
        Store store = new Store();
        store.value = new SessionConfig(1L, 2);
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), clock(0), store);
        // With the unconfined dispatcher, the constructor's collection has already filled cached
        // by the time it returns.
        assertSame(store.value, cache.cached.get());
    }

    @Test
    public void currentConfigLoadsWhenEmptyElseKeepsCached() {
        Store store = new Store();
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), clock(0), store);
        SessionConfig cfg = new SessionConfig(1L, 2);
        store.value = cfg;
        // The cache was empty at construction, so the first call loads from the store.
        assertSame(cfg, cache.currentConfig());
        store.value = new SessionConfig(3L, 4);
        // Once a value is held, currentConfig keeps returning it even after the store changes.
        assertSame(cfg, cache.currentConfig());
    }

    @Test
    public void hasCacheExpired() {
        Store store = new Store();
        // Timestamp 1000 plus lifetime 300 gives 1300. At 1299 the cache is still fresh, and at
        // exactly 1300 it counts as expired.
        store.value = new SessionConfig(1000L, 300);
        assertFalse(new SessionConfigCache(Dispatchers.getUnconfined(), clock(1299), store).hasCacheExpired());
        assertTrue(new SessionConfigCache(Dispatchers.getUnconfined(), clock(1300), store).hasCacheExpired());
        // A null lifetime counts as expired even at time 0.
        store.value = new SessionConfig(1000L, null);
        assertTrue(new SessionConfigCache(Dispatchers.getUnconfined(), clock(0), store).hasCacheExpired());
    }

    @Test
    public void updateConfigStoresConfig() {
        Store store = new Store();
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), clock(0), store);
        SessionConfig cfg = new SessionConfig(5L, 6);
        // updateConfig returns Unit directly, without suspending, when the store write completes
        // inline.
        assertSame(kotlin.Unit.INSTANCE, cache.updateConfig(cfg, FRAME));
        assertSame(cfg, store.value);
    }
}
