/*
 * Exposes one shared standard method codec instance, b, with no other members.
 */
package ka;

/** The standard method codec: b is its instance. */
public class StandardMethodCodec implements MessageCodec {
    public static final StandardMethodCodec b = new StandardMethodCodec();
}
