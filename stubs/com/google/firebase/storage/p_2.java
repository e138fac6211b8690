// Stand-in for the storage service's object reference: an object's path on a storage server.
package com.google.firebase.storage;

public class p_2 {
    /** The server. */
    public final StorageServer b;
    final String path;

    public p_2(StorageServer b, String path) {
        this.b = b;
        this.path = path;
    }

    /** The object's path on the server. */
    public String b() {
        return path;
    }
}
