// Stand-in for the Firebase Auth internals: an output prefix type.
package com.google.android.gms.internal.firebase_auth_api;

public final class h5_2 {
    /** RAW: keys without an id prefix. */
    public static final h5_2 e = new h5_2();
}
