/*
 * One method, onResult, is handed whatever result a launched activity returns.
 */
package launch;

/** Gets a launched activity's result. */
public interface ResultCallback {
    void onResult(Object result);
}
