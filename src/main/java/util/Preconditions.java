package util;

/** Null checks; validation.Checks names the same. */
public class Preconditions {
    protected Preconditions() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
