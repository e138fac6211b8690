// Stand-in for an outside holder class (not served by the reachable registries): a node whose
// a_3 slot holds the request in process.
package com.google.android.gms.internal.firebase_auth_api;

public class j_2 {
    public Object a_3;
}
