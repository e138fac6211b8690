/*
 * b is one shared instance; other loggers can be built with any tag.
 */
package u6;

/** The App Check logger: b.a is its tag. */
public class AppCheckLogger {
    public static final AppCheckLogger b = new AppCheckLogger("FirebaseAppCheck");
    public final String a;

    public AppCheckLogger(String a) {
        this.a = a;
    }
}
