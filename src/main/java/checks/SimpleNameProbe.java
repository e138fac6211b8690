package checks;

/** State checks: those of {@link Conditions}. */
public final class SimpleNameProbe extends Conditions {
    private SimpleNameProbe() {
    }
}
