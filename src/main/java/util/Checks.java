package util;

/** Argument checks: those of {@link checks.Conditions}. */
public final class Checks extends checks.Conditions {
    private Checks() {
    }
}
