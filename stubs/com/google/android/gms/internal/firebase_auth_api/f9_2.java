// Stand-in for an outside holder of the camera opener (d).
package com.google.android.gms.internal.firebase_auth_api;

public class f9_2 {
    public Object d;

    public f9_2(Object d) {
        this.d = d;
    }
}
