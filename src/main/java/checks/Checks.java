package checks;

/** State checks: those of {@link Conditions}. */
public final class Checks extends Conditions {
    private Checks() {
    }
}
