package t5;

/** The identity-credential client. */
public class d_2 extends com.google.android.gms.common.internal.a_2 {
}
