/*
 * Storage keeps a Supplier, so preferences are obtained only when a.get() is called, not at
 * construction; j starts null and can be reassigned at any time.
 */
package u6;

import android.content.SharedPreferences;
import java.util.function.Supplier;

/** App Check: c its storage (c.a gives the preferences); j the current token. */
public class AppCheckClient {
    public static class Storage {
        public final Supplier<SharedPreferences> a;

        public Storage(Supplier<SharedPreferences> a) {
            this.a = a;
        }
    }

    public final Storage c;
    public AppCheckToken j;

    public AppCheckClient(Storage c) {
        this.c = c;
    }
}
