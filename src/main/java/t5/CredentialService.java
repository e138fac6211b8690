package t5;

/** The identity-credential service. */
public interface CredentialService {
}
