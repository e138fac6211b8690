/*
 * Checks that the services package is installed and enabled, and throws an exception carrying a
 * numeric code when it is not; a passing check installs or changes nothing. The shared
 * Availability instance answers such a code by logging it rather than prompting the user.
 */
package app.ssl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.services.ProviderInstallException;
import app.services.ProviderUnavailableException;

/**
 * Stand-in for the Play services security provider installer. Play services is not rebuilt: the
 * install works when its package is present and enabled, and keeps the platform's TLS provider;
 * otherwise it fails with the availability code (1 missing, 3 disabled).
 */
public final class SecurityProviderInstaller {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public static final Availability availability = new Availability();

    private SecurityProviderInstaller() {
    }

    public static void installIfNeeded(Context context) throws ProviderInstallException, ProviderUnavailableException {
        ApplicationInfo info;
        try {
            // Flags 0 requests no extra package metadata; only whether the lookup succeeds and the
            // enabled flag matter.
            info = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ProviderUnavailableException(1);
        }
        if (!info.enabled) {
            throw new ProviderInstallException(3);
        }
    }

    public static final class Availability {
        /**
         * Play services' own prompts are not rebuilt, so the code is logged under tag.
         */
        public void resolveError(int errorCode, Context context, String tag) {
            // Writes one warning line under the caller's tag; nothing is shown on screen.
            Log.w(tag, "Play services unavailable, code " + errorCode);
        }
    }
}
