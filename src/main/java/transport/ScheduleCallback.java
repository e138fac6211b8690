/*
 * One abstract method, so a lambda can serve as the callback.
 */
package transport;

/** Told when an event is stored, or failed to be. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
