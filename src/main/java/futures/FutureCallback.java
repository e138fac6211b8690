/*
 * Callback pair that Futures.addCallback calls with either the value or the error.
 */
package futures;

/** Receives the outcome of a future. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
