// Stand-in for the Firebase Auth internals: the empty passkey list.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.List;

public final class p4_2 {
    public static final List<Object> e = Collections.emptyList();
}
