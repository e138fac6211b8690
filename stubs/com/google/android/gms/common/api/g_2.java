// Stand-in for the Play services API client settings.
package com.google.android.gms.common.api;

public class g_2 {
    /** The default settings. */
    public static final g_2 c = new g_2();
}
