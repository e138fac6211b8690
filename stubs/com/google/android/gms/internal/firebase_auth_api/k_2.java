// Stand-in for the Firebase Auth internals: a callback that keeps the outcome of a call, with its API client.
package com.google.android.gms.internal.firebase_auth_api;

public class k_2 implements p0_2 {
    public final b9_2 d;
    public i0_2 response;
    public String error;

    public k_2(b9_2 d) {
        this.d = d;
    }

    @Override
    public void o(i0_2 response) {
        this.response = response;
    }

    @Override
    public void zza_2(String message) {
        error = message;
    }
}
