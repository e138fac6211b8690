/*
 * Wraps a value source as an outcome; from is the only way to build one.
 */
package outcomes;

import values.ValueSource;

/** The outcome made from a value source. */
public final class Outcome {
    public final ValueSource source;

    private Outcome(ValueSource source) {
        this.source = source;
    }

    public static Outcome from(ValueSource source) {
        return new Outcome(source);
    }
}
