/*
 * Two mutable slots, both null until something assigns them.
 */
package app.query;

import app.datastore.IndexManager;

public final class ComponentRegistry {
    public IndexManager indexManager;
    public Object topicsStore;
}
