/*
 * Owns a single query state, created with the engine, and g always returns that same instance.
 */
package app.auth.internal;

/** The sync engine: g gives its query state. */
public class SyncEngine {
    public final QueryState state = new QueryState();

    public QueryState g() {
        return state;
    }
}
