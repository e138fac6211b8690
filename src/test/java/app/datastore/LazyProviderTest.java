/*
 * Tests LazyProvider, which hands back a ComponentRegistry field chosen by an integer selector: 0
 * gives indexManager and 1 gives topicsStore.
 */
package app.datastore;

import static org.junit.Assert.*;

import app.query.ComponentRegistry;
import org.junit.Test;

public class LazyProviderTest {
    ComponentRegistry registry = new ComponentRegistry();

    @Test
    public void indexManagerReadAtGet() {
        LazyProvider provider = new LazyProvider(registry, 0);
        // The field is set after the provider is built, so get must read the registry when it is
        // called.
        registry.indexManager = new IndexManager();
        assertSame(registry.indexManager, provider.get());
    }

    @Test
    public void topicsStore() {
        registry.topicsStore = "store";
        assertEquals("store", new LazyProvider(registry, 1).get());
    }
}
