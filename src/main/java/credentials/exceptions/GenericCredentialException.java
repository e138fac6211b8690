/*
 * Concrete credential exception that passes its message and type straight to the base class.
 */
package credentials.exceptions;

public final class GenericCredentialException extends CredentialBaseException {

  public GenericCredentialException(CharSequence errorMessage, String type) {
    super(errorMessage, type);
  }
}
