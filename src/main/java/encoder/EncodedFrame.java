/*
 * Wraps a byte array without copying it; close only sets the flag, and nothing here stops reads
 * after it.
 */
package encoder;

/**
 * One encoded buffer; its producer gets it back once it is closed.
 */
public class EncodedFrame {
    public final byte[] data;
    public boolean closed;

    public EncodedFrame(byte[] data) {
        this.data = data;
    }

    public void close() {
        closed = true;
    }
}
