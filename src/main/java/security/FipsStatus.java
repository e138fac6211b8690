/*
 * isAvailable ignores level entirely, so unknown or out-of-range levels are allowed too.
 */
package security;

/**
 * Whether an algorithm of a given FIPS compatibility level may run. This build never restricts
 * itself to FIPS-validated code, so every level is available.
 */
public final class FipsStatus {
    public static boolean isAvailable(int level) {
        return true;
    }
}
