// Stand-in for the Firebase Auth internals: an account update response: providers (b), id token (c), refresh token (d), expiry (e).
package com.google.android.gms.internal.firebase_auth_api;

public final class y1_2 implements i0_2 {
    public l1_2 b;
    public String c;
    public String d;
    public Long e;
}
