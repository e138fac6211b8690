// Stand-in for a Play services auth type: its splitter, which cuts a version string at each '.'.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;
import java.util.List;

public final class b9_2 {
    private static final b9_2 DOTS = new b9_2();

    public static b9_2 s() {
        return DOTS;
    }

    /** Every part, empty ones included: "1..2" gives ["1", "", "2"]. */
    public List<String> v(String text) {
        return Arrays.asList(text.split("\\.", -1));
    }
}
