/*
 * Only stores the backend it is given, in a final untyped field.
 */
package u3;

/** A window layout tracker over its backend (b). */
public class WindowLayoutTracker {
    public final Object b;

    public WindowLayoutTracker(Object b) {
        this.b = b;
    }
}
