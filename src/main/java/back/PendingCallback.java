/*
 * Holds a callback in one public field and has no methods of its own.
 */
package back;

/** Holds a callback until it runs once. */
public class PendingCallback {
    public Runnable callback;
}
