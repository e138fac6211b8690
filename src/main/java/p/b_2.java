package p;

import java.util.ArrayList;
import java.util.List;

/** The device quirk registry: b gives the quirk of a type, or null. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public final List<Object> quirks = new ArrayList<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public Object b(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
