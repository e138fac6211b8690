// Stand-in for a Play services auth crypto type: an HPKE AEAD (its id, key length and decryption).
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface q8_2 {
    byte[] zzc();

    int zza();

    byte[] e(byte[] key, byte[] iv, byte[] ciphertext, int ciphertextOffset, byte[] associatedData)
            throws GeneralSecurityException;
}
