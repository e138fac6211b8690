// Stand-in for the Firebase Auth internals: a key template.
package com.google.android.gms.internal.firebase_auth_api;

public class u2_2 {
}
