/*
 * Pairs a byte array with the encoding that produced it; both are fixed at construction.
 */
package runtime;

import transport.Encoding;

/** An encoded event payload. */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
