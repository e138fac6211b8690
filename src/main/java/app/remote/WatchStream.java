package app.remote;

import com.google.protobuf.l_2;

public final class WatchStream {
    /**
     * The token of a target that has not been listened to yet.
     */
    public static final l_2 EMPTY_RESUME_TOKEN = new l_2(new byte[0]);

    private WatchStream() {
    }
}
