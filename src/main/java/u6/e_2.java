package u6;

/** The App Check logger: b.a is its tag. */
public class e_2 {
    public static final e_2 b = new e_2("FirebaseAppCheck");
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
