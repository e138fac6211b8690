package qa;

/** The crash reporting pigeon api; c answers a failed call. */
public class e_2 {
    public static void c(r0_2 reply, Exception error) {
        reply.invoke(new sb.h_2(new sb.g_2(error)));
    }
}
