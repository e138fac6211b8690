// Stand-in for the storage service's request sender: it sends a request once, unless cancelled.
package com.google.firebase.storage;

import storagenet.NetworkCall;

public final class RequestSender {
    /** Whether sending is cancelled. */
    public boolean e;

    /** Sends the request; with close, finishes it after. */
    public void a(NetworkCall call, boolean close) {
        if (e) {
            return;
        }
        // Sends once; the SDK's sender retries retryable failures.
        call.perform();
        if (close) {
            call.finish();
        }
    }
}
