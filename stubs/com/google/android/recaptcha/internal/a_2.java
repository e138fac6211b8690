// Stand-in for an outside handler type; o is its null-check failure.
package com.google.android.recaptcha.internal;

public class a_2 {
    public static void o(String message) {
        throw new NullPointerException(message);
    }
}
