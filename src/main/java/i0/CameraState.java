/*
 * Two camera states: closed and closing.
 */
package i0;

/** A camera's state as reported to its observers. */
public enum CameraState {
    CLOSED,
    CLOSING
}
