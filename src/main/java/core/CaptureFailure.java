/*
 * A checked exception that carries a numeric error code beside its message, so callers must catch
 * or declare it.
 */
package core;

/**
 * An image capture that failed, with its error code.
 */
public class CaptureFailure extends Exception {
    public final int errorCode;

    public CaptureFailure(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
