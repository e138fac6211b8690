package z6;

/** A component's dependency on a class. */
public class g_2 {
    public final Class<?> a;

    private g_2(Class<?> a) {
        this.a = a;
    }

    public static g_2 c(Class<?> type) {
        return new g_2(type);
    }
}
