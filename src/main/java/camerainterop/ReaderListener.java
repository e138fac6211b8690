/*
 * Stores a node reference and a kind number with no behavior of its own, so both are read wherever
 * the listener is used.
 */
package camerainterop;

import com.google.android.gms.internal.firebase_auth_api.j_2;

/** Listens for images of the capture node's readers. */
public final class ReaderListener {
    public final j_2 node;
    public final int kind;

    public ReaderListener(j_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
