/*
 * Exposes the callback whose onError receives the request's failure.
 */
package credentials;

/** Drives a credential request; callback() gets its outcome. */
public interface CredentialRequestController {
    CredentialCallback callback();
}
