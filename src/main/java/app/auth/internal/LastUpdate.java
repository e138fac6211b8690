/*
 * Mutable holder for one long value that callers share and update by reference.
 */
package app.auth.internal;

public final class LastUpdate {
    public long lastUpdate;
}
