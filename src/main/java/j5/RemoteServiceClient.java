package j5;

/** A client whose service is a {@link RemoteServiceProxy}. */
public class RemoteServiceClient extends com.google.android.gms.common.internal.a_2 {
}
