// Stand-in for a Play services auth crypto type: the HPKE AEAD ids (RFC 9180), two bytes each:
// i for AES-128-GCM, j for AES-256-GCM.
package com.google.android.gms.internal.firebase_auth_api;

public final class w8_2 {
    public static final byte[] i = {0, 1};
    public static final byte[] j = {0, 2};
}
