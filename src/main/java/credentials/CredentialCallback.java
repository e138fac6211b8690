/*
 * It has a single method that takes the failure; success is not reported through this interface.
 */
package credentials;

import credentials.exceptions.GetCredentialException;

/** Receives a credential request's failure. */
public interface CredentialCallback {
    void onError(GetCredentialException e);
}
