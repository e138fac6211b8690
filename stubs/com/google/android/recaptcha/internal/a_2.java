// Stand-in for an outside error helper type.
package com.google.android.recaptcha.internal;

public class a_2 {
    /** Throws the message with its cause, unchecked. */
    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
