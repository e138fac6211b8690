// Stand-in for the Firebase Auth internals: an API response.
package com.google.android.gms.internal.firebase_auth_api;

public interface i0_2 {
}
