/*
 * Clones the frame's array on construction, so closing or reusing the frame leaves this copy as it
 * was.
 */
package encoder;

/**
 * A copy of a frame's bytes, kept after the frame itself is closed.
 */
public class CachedEncodedFrame {
    public final byte[] data;

    public CachedEncodedFrame(EncodedFrame frame) {
        this.data = frame.data.clone();
    }
}
