// Stand-in for a Play services auth crypto type: AES-GCM building blocks over the JDK's javax.crypto.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class z6_2 {
    public static SecretKeySpec c(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    /** A 128-bit tag with the IV at buf[offset, offset + length). */
    public static AlgorithmParameterSpec a(byte[] buf, int offset, int length) {
        return new GCMParameterSpec(128, buf, offset, length);
    }

    public static Cipher b() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
