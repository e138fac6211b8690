package j5;

/** A client whose service is a {@link b_2}. */
public class a_2 extends com.google.android.gms.common.internal.a_2 {
}
