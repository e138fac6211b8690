// Stand-in for an outside handler type, with its throw helpers.
package com.google.android.recaptcha.internal;

public class a_2 {
    /** Throws the message with its cause, unchecked. */
    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Fails: the option is not supported. */
    public static void m() {
        throw new UnsupportedOperationException();
    }

    /** Fails: a required value is null. */
    public static void o(String message) {
        throw new NullPointerException(message);
    }
}
