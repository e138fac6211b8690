/*
 * Compares two Comparables that may be null by delegating to Kotlin's compareValues, so two nulls
 * compare as 0.
 */
package app.compat;

import kotlin.comparisons.ComparisonsKt;

public final class Ordering {
    private Ordering() {
    }

    /**
     * Natural order, with null before any value.
     */
    public static <T extends Comparable<?>> int compare(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
