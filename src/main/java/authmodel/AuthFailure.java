/*
 * Keeps the backend's code apart from the message so callers can branch on the code.
 */
package authmodel;

/**
 * An auth call that failed, with the backend's error code.
 */
public class AuthFailure extends Exception {
    public final String errorCode;

    public AuthFailure(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
