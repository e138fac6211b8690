// Stand-in for a Play services auth crypto type: an AEAD that decrypts IV || ciphertext || tag.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface m8_2 {
    byte[] b(int offset, byte[] key, byte[] ciphertext) throws GeneralSecurityException;
}
