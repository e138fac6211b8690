/*
 * supports is only a null check: any non-null value from an environment lookup counts as support.
 */
package specs;

/** Capability checks. */
public final class Capability {
    private Capability() {
    }

    /** A capability found in the environment is supported. */
    public static boolean supports(Object found) {
        return found != null;
    }
}
