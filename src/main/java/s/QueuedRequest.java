/*
 * Holds one replaceable field d, set at construction.
 */
package s;

/** A queued capture request: d completes when it is done. */
public class QueuedRequest {
    public Object d;

    public QueuedRequest(Object d) {
        this.d = d;
    }
}
