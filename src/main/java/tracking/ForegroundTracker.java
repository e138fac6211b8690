/*
 * started is a plain unsynchronized field that starts false.
 */
package tracking;

/** Tracks whether its owner is started (in the foreground). */
public final class ForegroundTracker {
    public boolean started;
}
