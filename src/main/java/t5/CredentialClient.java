package t5;

/** The identity-credential client. */
public class CredentialClient extends com.google.android.gms.common.internal.a_2 {
}
