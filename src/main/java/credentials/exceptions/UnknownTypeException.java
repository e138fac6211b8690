/*
 * Credential failure of unknown type: a caller may supply its own type string, which must not be
 * empty, or use the platform's unknown type by default.
 */
package credentials.exceptions;

import diag.Diagnostics;

public final class UnknownTypeException extends GetCredentialException {

  public UnknownTypeException(CharSequence errorMessage, String type) {
    super(errorMessage, type);
    // An empty type triggers Diagnostics.fail and then a throw, so construction never completes.
    if (type.length() <= 0) {
      Diagnostics.fail("type must not be empty");
      throw null;
    }
  }

  public UnknownTypeException(CharSequence errorMessage) {
    super(errorMessage, "android.credentials.GetCredentialException.TYPE_UNKNOWN");
  }
}
