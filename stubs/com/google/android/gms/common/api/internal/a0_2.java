// Stand-in for Play services' connection attempt: h hears its failure.
package com.google.android.gms.common.api.internal;

public class a0_2 {
    public final Listener h;

    public a0_2(Listener h) {
        this.h = h;
    }

    /** Hears a connection failure. */
    public interface Listener {
        void e(connection.ConnectionStatus status);
    }
}
