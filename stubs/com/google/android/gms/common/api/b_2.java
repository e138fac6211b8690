// Stand-in for the Play services API options.
package com.google.android.gms.common.api;

public class b_2 {
    /** No options. */
    public static final b_2 i = new b_2();
}
