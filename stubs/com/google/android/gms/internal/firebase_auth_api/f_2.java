// Stand-in for the Play services auth internals: stored data that does not parse.
package com.google.android.gms.internal.firebase_auth_api;

public class f_2 extends Exception {
    public f_2(Throwable cause) {
        super(cause);
    }
}
