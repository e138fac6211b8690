/*
 * Credential failure tagged with the androidx unsupported type string and built from a message
 * alone.
 */
package credentials.exceptions;

public final class UnsupportedCredentialException extends GetCredentialException {

  public UnsupportedCredentialException(CharSequence errorMessage) {
    super(errorMessage, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
  }
}
