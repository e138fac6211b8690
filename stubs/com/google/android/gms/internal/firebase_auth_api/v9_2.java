// Stand-in for the Firebase Auth internals: request locale.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class v9_2 {
    /** The Accept-Language value: the default locale. */
    public static String r() {
        return Locale.getDefault().toLanguageTag();
    }
}
