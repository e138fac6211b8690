/*
 * Checked base exception whose message is the text of the given CharSequence, or null when the
 * CharSequence is null.
 */
package credentials.exceptions;

public abstract class CredentialBaseException extends Exception {

  public CredentialBaseException(CharSequence errorMessage, String type) {
    super(errorMessage != null ? errorMessage.toString() : null);
  }
}
