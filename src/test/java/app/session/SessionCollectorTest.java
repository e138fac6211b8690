package app.session;

import static org.junit.Assert.*;

import kotlinx.coroutines.*;
import org.junit.Test;

public class SessionCollectorTest {
    @Test
    public void index0KeepsLatestInCache() throws Exception {
        SessionConfigCacheTest.Store store = new SessionConfigCacheTest.Store();
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), new app.core.i1_2(), store);
        store.value = "b";
        rc.d0_2.u(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null, new SessionCollector(cache, null, 0), 3);
        assertEquals("b", cache.cached.get());
    }

    @Test
    public void index1LoadsFirstValue() throws Exception {
        SessionConfigCacheTest.Store store = new SessionConfigCacheTest.Store();
        store.value = "a";
        SessionConfigCache cache = new SessionConfigCache(Dispatchers.getUnconfined(), new app.core.i1_2(), store);
        assertEquals("a", rc.d0_2.y(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SessionCollector(cache, null, 1)));
    }
}
