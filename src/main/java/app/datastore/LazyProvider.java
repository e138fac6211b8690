/*
 * Defers reading a component from a ComponentRegistry until get() is called: kind 0 returns its
 * indexManager field, and every other kind returns its topicsStore field.
 */
package app.datastore;

import inject.Provider;
import app.query.ComponentRegistry;

public final class LazyProvider implements Provider {
    public final ComponentRegistry source;
    public final int kind;

    public LazyProvider(ComponentRegistry source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
		switch (kind) {
    		case 0:	
        		return source.indexManager;
		

		default:
			return source.topicsStore;
		
		}

	}
}
