/*
 * Reports a failure by wrapping the exception in sb.g_2, wrapping that in sb.h_2, and passing the
 * result to the reply.
 */
package qa;

/** The crash reporting pigeon api; c answers a failed call. */
public class CrashReportingApi {
    public static void c(PigeonReply reply, Exception error) {
        reply.invoke(new sb.h_2(new sb.g_2(error)));
    }
}
