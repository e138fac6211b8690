/*
 * Callers invoke refresh with no arguments and get nothing back; any failure must surface as an
 * exception.
 */
package camera;

/** Refreshes the use cases bound to a camera. */
public interface UseCaseRunner {
    void refresh();
}
