/*
 * An immutable pair with one OutConfig per input, both for the same output; nothing checks either
 * for null.
 */
package dualsurface;

/** The out-configs of the primary and the secondary input for one output. */
public final class OutConfigPair {
    public final OutConfig first;
    public final OutConfig second;

    public OutConfigPair(OutConfig first, OutConfig second) {
        this.first = first;
        this.second = second;
    }
}
