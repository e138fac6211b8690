/*
 * Holds one replaceable callback object in field e.
 */
package i0;

/** Holds a stored callback (e) that a coroutine body runs. */
public class StoredCallback {
    public Object e;

    public StoredCallback(Object callback) {
        this.e = callback;
    }
}
