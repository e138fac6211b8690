package validation;

/** Null checks: those of {@link util.Preconditions}. */
public final class Checks extends util.Preconditions {
    private Checks() {
    }
}
