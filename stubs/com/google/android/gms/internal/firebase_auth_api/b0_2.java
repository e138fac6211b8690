// Stand-in for the Firebase Auth internals: takes the outcome of an account call: the new token and user, or a failure status.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface b0_2 {
    void n(p1_2 token, m1_2 user);

    void a(Status status);
}
