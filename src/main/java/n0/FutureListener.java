/*
 * Two callbacks for a future's outcome: its value or its failure.
 */
package n0;

/** Hears a future's outcome: onSuccess with its value, a with its failure. */
public interface FutureListener {
    void onSuccess(Object value);

    void a(Throwable failure);
}
