// Stand-in for the Firebase Auth internals: key parameters.
package com.google.android.gms.internal.firebase_auth_api;

public class z4_2 {
}
