/*
 * Holds a persistence reference that starts null and can be replaced.
 */
package sync;

/** The local store, over its persistence. */
public class LocalStore {
    public Object persistence;
}
