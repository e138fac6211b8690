// Stand-in for Play services' per-API client connection: b is the client, d() connects it.
package com.google.android.gms.common.api.internal;

public class q_2 {
    public final Client b;

    public q_2(Client b) {
        this.b = b;
    }

    public void d() {
        b.connected = true;
    }

    /** An API client: c disconnects it with a reason. */
    public static class Client {
        public boolean connected;
        public String disconnectReason;

        public void c(String reason) {
            connected = false;
            disconnectReason = reason;
        }
    }
}
