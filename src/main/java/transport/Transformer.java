/*
 * Returns Object, so callers cast the encoded result themselves.
 */
package transport;

/** Encodes an event payload to bytes. */
public interface Transformer {
    Object apply(Object payload);
}
