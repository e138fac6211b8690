// Stand-in for the Firebase Auth internals: a user record: email (b), display name (d), photo URL (e), providers (f), passkeys (m).
package com.google.android.gms.internal.firebase_auth_api;

public final class m1_2 {
    public String b;
    public String d;
    public String e;
    public l1_2 f;
    public Object m;
}
