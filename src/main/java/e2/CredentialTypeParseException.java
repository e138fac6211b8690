package e2;

/** A credential type that cannot be turned into its exception. */
public class CredentialTypeParseException extends Exception {
}
