// Stand-in for the storage service: where its server is.
package com.google.firebase.storage;

public final class StorageServer {
    /** The server's base URL; a setting points it at a server (in tests, one on this machine). */
    public final String a;

    public StorageServer(String a) {
        this.a = a;
    }
}
