// Stand-in for the Play services auth internals: a keyset and its primitives (hands on to Tink).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.KeysetHandle;
import java.security.GeneralSecurityException;

public class b9_2 {
    private final KeysetHandle handle;

    public b9_2(KeysetHandle handle) {
        this.handle = handle;
    }

    public b9_2 w() {
        return this;
    }

    public Object primitive(Configuration configuration, Class<u4_2> type) throws GeneralSecurityException {
        return new u4_2(handle.getPrimitive(configuration, Aead.class));
    }
}
