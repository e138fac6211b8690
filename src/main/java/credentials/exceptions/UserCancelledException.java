/*
 * Credential failure for a cancellation by the user, tagged with the platform's user-canceled type
 * string.
 */
package credentials.exceptions;

public final class UserCancelledException extends GetCredentialException {

  public UserCancelledException(CharSequence errorMessage) {
    super(errorMessage, "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
  }
}
