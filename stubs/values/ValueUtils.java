// Stand-in: a renamed copy of Kotlin's null-safe equality helpers; hands on to kotlin-stdlib.
package values;

import java.util.Objects;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int hashCodeOf(Object value) {
        return Objects.hashCode(value);
    }
}
