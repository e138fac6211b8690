// Stand-in for a Cloud Storage list result: items (a), prefixes (b), next page token (c).
package com.google.firebase.storage;

import java.util.List;

public final class h_2 {
    public final List<Object> a;
    public final List<Object> b;
    public final String c;

    public h_2(List<Object> a, List<Object> b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
