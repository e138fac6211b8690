// Stand-in for the Play services auth internals: an AEAD cipher (hands on to Tink).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;

public class u4_2 {
    private static final byte[] NONE = new byte[0];
    private final Aead aead;

    public u4_2(Aead aead) {
        this.aead = aead;
    }

    public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData == null ? NONE : associatedData);
    }

    public byte[] c(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData == null ? NONE : associatedData);
    }
}
