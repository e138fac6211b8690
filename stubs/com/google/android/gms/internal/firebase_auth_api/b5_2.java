// Stand-in for the Play services auth internals: the AEAD registration and its configuration
// (hands on to Tink).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import java.security.GeneralSecurityException;

public final class b5_2 {
    public static final Configuration b;

    static {
        try {
            b = RegistryConfiguration.get();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private b5_2() {
    }

    public static void y() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
