/*
 * Pairs a method call, b, with an id, g; neither changes after construction.
 */
package kd;

/** A print job: b holds its channel, g is its id. */
public class PrintJob {
    public final ja.MethodCall b;
    public final Object g;

    public PrintJob(ja.MethodCall b, Object g) {
        this.b = b;
        this.g = g;
    }
}
