/*
 * Callback interface whose a receives each value that a LiveData delivers.
 */
package androidx.lifecycle;

/** Receives the values of a {@link LiveData}. */
public interface Observer {
    void a(Object value);
}
