// Stand-in for the Firebase Auth entry point (a sign-in service is not rebuilt): one instance per
// process, with its API key, its app and its reCAPTCHA verifier.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.j_2;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth(null);
    public String apiKey = "";
    public final Object a;
    public j_2 l;

    public FirebaseAuth(Object app) {
        a = app;
    }

    public static FirebaseAuth getInstance() {
        // A fixed instance with a null app in this stub, whereas Firebase takes it from the
        // default FirebaseApp.
        return INSTANCE;
    }

    public synchronized j_2 v() {
        return l;
    }
}
