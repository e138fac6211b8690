// Stand-in for a Play services auth crypto type: key parameters, with the output variant S (the
// one without a prefix).
package com.google.android.gms.internal.firebase_auth_api;

public class z4_2 {
    public static final z4_2 S = new z4_2();
}
