// Stand-in for the Firebase Auth internals: a list holder.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class l1_2 {
    public final List<Object> a = new ArrayList<>();
}
