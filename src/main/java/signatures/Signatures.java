/*
 * Reads a package's signing certificates through the package manager and turns a lone certificate
 * into a SHA-1 digest. hex renders that digest as uppercase text.
 */
package signatures;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Package signatures. */
public final class Signatures {
    private Signatures() {
    }

    /** The SHA-1 digest of the package's signing certificate, or null unless it has exactly one. */
    public static byte[] singleCertificateDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package by that name is installed.
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Zero certificates and several certificates both give null.
        if (info.signatures == null || info.signatures.length != 1) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two uppercase digits, negative bytes included: {10, -1} gives
            // "0AFF", and a 20-byte SHA-1 digest gives 40 characters.
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }
}
