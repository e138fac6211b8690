/*
 * A singleton list of device quirks; b finds the first quirk that is an instance of the given
 * type.
 */
package p;

import java.util.ArrayList;
import java.util.List;

/** The device quirk registry: b gives the quirk of a type, or null. */
public class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public final List<Object> quirks = new ArrayList<>();

    public static QuirkRegistry a() {
        return INSTANCE;
    }

    public Object b(Class<?> type) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, and list order decides which of several matches
            // wins.
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
