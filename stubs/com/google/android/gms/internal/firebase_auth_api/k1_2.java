// Stand-in for the Firebase Auth internals: an account lookup response: its users (a).
package com.google.android.gms.internal.firebase_auth_api;

public final class k1_2 implements i0_2 {
    public final l1_2 a = new l1_2();
}
