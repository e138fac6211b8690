// Stand-in for the Firebase Auth internals: an empty value.
package com.google.android.gms.internal.firebase_auth_api;

public final class b1_2 {
    public static final Object b = new Object();
}
