/*
 * Holds three maps for a sync engine's query state. Each starts empty, and because the fields are
 * final they are never replaced, only changed in place.
 */
package app.auth.internal;

import java.util.HashMap;

/** Query state: b views by query, f queries by target id, h limbo resolutions by target id. */
public class QueryState {
    public final HashMap<Object, Object> b = new HashMap<>();
    public final HashMap<Object, Object> f = new HashMap<>();
    public final HashMap<Object, Object> h = new HashMap<>();
}
