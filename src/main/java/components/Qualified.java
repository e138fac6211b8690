package components;

/** A component type under a qualifier. */
public final class Qualified {
}
