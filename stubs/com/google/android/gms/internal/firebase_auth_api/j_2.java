// Stand-in for an outside processing queue: items arrive on channel e, wait in f and are processed one at a
// time by the body g (item, continuation); a(queue, error) ends the processing.
package com.google.android.gms.internal.firebase_auth_api;

import kotlin.collections.ArrayDeque;

public class j_2 {
    public final Object e;
    public final ArrayDeque<Object> f = new ArrayDeque<>();
    public final Object g;
    public boolean ended;
    public Throwable error;

    public j_2(Object e, Object g) {
        this.e = e;
        this.g = g;
    }

    public static void a(j_2 queue, Throwable error) {
        queue.ended = true;
        queue.error = error;
    }
}
