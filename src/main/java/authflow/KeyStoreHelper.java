/*
 * Opens, once per name, a Tink AES-256-GCM keyset kept in shared preferences and wrapped by an
 * Android Keystore master key, and caches the helper for the process. A failure is logged and
 * leaves keysetManager null rather than throwing.
 */
package authflow;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.internal.firebase_auth_api.b9_2;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The AES-GCM keyset of one store, kept in its own preferences and wrapped by the Android
 * Keystore where there is one. keysetManager is null when the keyset cannot be opened.
 */
public final class KeyStoreHelper {
    private static final Map<String, KeyStoreHelper> INSTANCES = new HashMap<>();

    public final b9_2 keysetManager;

    private KeyStoreHelper(b9_2 keysetManager) {
        this.keysetManager = keysetManager;
    }

    public static synchronized KeyStoreHelper getInstance(Context context, String name) {
        KeyStoreHelper helper = INSTANCES.get(name);
        if (helper == null) {
            // A failed open is cached as well, so later calls with that name get the same
            // null-manager helper without retrying.
            helper = new KeyStoreHelper(open(context, name));
            INSTANCES.put(name, helper);
        }
        return helper;
    }

    private static b9_2 open(Context context, String name) {
        try {
            AeadConfig.register();
            return new b9_2(new AndroidKeysetManager.Builder()
                    .withSharedPref(context, "keyset", name + ".keyset")
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri("android-keystore://" + name + ".master")
                    .build()
                    .getKeysetHandle());
        } catch (GeneralSecurityException | IOException e) {
            Log.e("FirebearStorageCryptoHelper", "Could not open the keyset", e);
            return null;
        }
    }
}
