/*
 * Credential failure tagged with the platform's no-credential type string and built from a message
 * alone.
 */
package credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {

  public NoCredentialException(CharSequence errorMessage) {
    super(errorMessage, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
  }
}
