/*
 * A callback interface that gets one result per call, together with the index that identifies it.
 */
package delivery;

/** Gets a loader's results, each with its index. */
public interface ResultSink {
    void deliver(int index, Object result);
}
