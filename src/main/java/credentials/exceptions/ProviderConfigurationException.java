/*
 * Credential failure tagged with the androidx provider-configuration type string and built from a
 * message alone.
 */
package credentials.exceptions;

public final class ProviderConfigurationException extends GetCredentialException {

  public ProviderConfigurationException(CharSequence errorMessage) {
    super(errorMessage, "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
  }
}
