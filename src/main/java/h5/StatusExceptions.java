/*
 * Builds plain exceptions from Status objects.
 */
package h5;

import com.google.android.gms.common.api.Status;

/** Errors of failed calls. */
public final class StatusExceptions {
    private StatusExceptions() {
    }

    /** The exception of a failed status: its code and message. */
    public static Exception j(Status status) {
        // The message is status.a and status.b joined by a colon and a space.
        return new Exception(status.a + ": " + status.b);
    }
}
