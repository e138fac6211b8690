/*
 * Checked base for credential retrieval failures; a null message gives a null detail message, and
 * DEFAULT_ERROR_CODE is 0.
 */
package credentials.exceptions;

public abstract class GetCredentialException extends Exception {

  public static final int DEFAULT_ERROR_CODE;

  public GetCredentialException(CharSequence errorMessage, String type) {
    super(errorMessage != null ? errorMessage.toString() : null);
  }

  static {
    DEFAULT_ERROR_CODE = 0;
  }
}
