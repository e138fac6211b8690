/*
 * An immutable pair of a token string and an untyped error, both fixed at construction.
 */
package appcheckimpl;

/** An App Check token, with the error met while getting it (or null). */
public final class AppCheckResult {
    public final String token;
    public final Object error;

    public AppCheckResult(String token, Object error) {
        this.token = token;
        this.error = error;
    }
}
