/*
 * Two mutable fields, both null until a caller assigns them.
 */
package packageinfo;

/** The app package and its signing certificate fingerprint. */
public final class PackageIdentity {
    public String packageName;
    public String certFingerprint;
}
