// Stand-in for the Play services auth internals: messages by error code.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.SparseArray;

public final class d0_2 {
    public static final SparseArray<String> a = new SparseArray<>();

    private d0_2() {
    }
}
