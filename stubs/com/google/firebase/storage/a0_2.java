// Stand-in for the storage service's stream download task: the state that opening its stream reads and sets.
package com.google.firebase.storage;

import storagenet.NetworkCall;

public class a0_2 {
    /** The sender that runs the requests. */
    public final RequestSender m = new RequestSender();
    /** The object to download. */
    public final p_2 l;
    /** The byte offset to resume from. */
    public long q;
    /** The current request. */
    public NetworkCall t;
    /** The last response code. */
    public int o;
    /** The failure, if any. */
    public Exception n_3;
    /** The task's state; 4 while it runs. */
    public int h;
    /** The ETag of the first response. */
    public String u;

    public a0_2(p_2 l) {
        this.l = l;
    }
}
