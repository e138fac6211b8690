// Stand-in for the Firebase Auth internals: the callback of an API call: its response or its error message.
package com.google.android.gms.internal.firebase_auth_api;

public interface p0_2 {
    void o(i0_2 response);

    void zza_2(String message);
}
