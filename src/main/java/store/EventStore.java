/*
 * A one-method contract for saving an event under its transport context.
 */
package store;

import runtime.TransportContext;

/** Stores transport events. */
public interface EventStore {
    void persist(TransportContext context, Object event);
}
