// Stand-in for the Firebase Auth internals: a token: refresh token (a), id token (b), expiry (c) and issue time (d).
package com.google.android.gms.internal.firebase_auth_api;

public final class p1_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Object d;

    public p1_2(String a, String b, Long c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
