/*
 * A codec type carrying only its kind number, fixed at construction.
 */
package bb;

/** A standard message codec; kind 5 is the pigeon codec's default. */
public class StandardCodec implements ka.MessageCodec {
    public final int kind;

    public StandardCodec(int kind) {
        this.kind = kind;
    }
}
