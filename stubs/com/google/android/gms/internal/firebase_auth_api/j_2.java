// Stand-in for a Play services auth client; the camera session only keeps it.
package com.google.android.gms.internal.firebase_auth_api;

public class j_2 {
}
