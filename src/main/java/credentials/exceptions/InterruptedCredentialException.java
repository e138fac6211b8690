/*
 * Credential failure that passes the platform's interrupted type string to the base, together with
 * the given message.
 */
package credentials.exceptions;

public final class InterruptedCredentialException extends GetCredentialException {

  public InterruptedCredentialException(CharSequence errorMessage) {
    super(errorMessage, "android.credentials.GetCredentialException.TYPE_INTERRUPTED");
  }
}
