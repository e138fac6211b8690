/*
 * Tags a pipeline operation with an integer kind fixed at construction.
 */
package heartbeat;

/** A processing operation of the capture pipeline, by kind. */
public final class Operation {
    public final int kind;

    public Operation(int kind) {
        this.kind = kind;
    }
}
