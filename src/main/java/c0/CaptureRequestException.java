/*
 * An exception keeping an int code a beside its message and cause.
 */
package c0;

/** A failed capture request: a is its code. */
public class CaptureRequestException extends Exception {
    public final int a;

    public CaptureRequestException(int a, String message, Throwable cause) {
        super(message, cause);
        this.a = a;
    }
}
