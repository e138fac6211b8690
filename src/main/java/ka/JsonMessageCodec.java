/*
 * Exposes one shared JSON codec instance, a, and adds no behaviour.
 */
package ka;

/** The JSON message codec: a is its instance. */
public class JsonMessageCodec implements MessageCodec {
    public static final JsonMessageCodec a = new JsonMessageCodec();
}
