// Stand-in for the sign-in service's entry point: one instance per process, with its API key.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public String apiKey = "";

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
