// Stand-in for the outside database client: its database id, persistence key and context (b, c, d), its client
// holder k (a lock with p() and the client b), and its tasks a() (wait for pending writes), j() (terminate) and
// l() (clear persistence), each completed by the stand-in at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseFirestore {
    /** Holds the client; p() makes sure it is built. */
    public static class Holder {
        public Object b;

        public void p() {
            if (b == null) {
                b = new app.auth.internal.FirestoreClient();
            }
        }
    }

    public final Object b;
    public final Object c;
    public final Object d;
    public final Holder k = new Holder();
    public Exception failure;

    public FirebaseFirestore(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (failure != null) {
            source.setException(failure);
        } else {
            source.setResult(null);
        }
        return source.getTask();
    }

    public Task<Void> a() {
        return done();
    }

    public Task<Void> j() {
        return done();
    }

    public Task<Void> l() {
        return done();
    }
}
