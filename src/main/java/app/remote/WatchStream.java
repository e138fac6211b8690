/*
 * Holds a single shared constant; the private constructor means the class has no instances.
 */
package app.remote;

import com.google.protobuf.ByteString;

public final class WatchStream {
    /**
     * The token of a target that has not been listened to yet.
     */
    public static final ByteString EMPTY_RESUME_TOKEN = ByteString.EMPTY;

    private WatchStream() {
    }
}
