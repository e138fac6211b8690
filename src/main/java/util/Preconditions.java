/*
 * checkNotNull returns its argument, so it can wrap an expression inline; null throws a
 * NullPointerException with no message.
 */
package util;

/** Null checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
