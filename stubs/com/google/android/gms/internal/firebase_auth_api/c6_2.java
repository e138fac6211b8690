// Stand-in for a Play services auth crypto type: AES-GCM parameters (key, IV and tag sizes in
// bytes, and the output variant).
package com.google.android.gms.internal.firebase_auth_api;

public class c6_2 {
    public int a;
    public int b;
    public int c;
    public z4_2 d;
}
