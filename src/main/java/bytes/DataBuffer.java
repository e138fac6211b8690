/*
 * Appends whole arrays to an in-memory stream and keeps size equal to the total bytes written,
 * e.g. 3 then 5 bytes give 8.
 */
package bytes;

import java.io.ByteArrayOutputStream;

/** Buffered bytes not yet written; size is their count. */
public class DataBuffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void write(byte[] data) {
        bytes.write(data, 0, data.length);
        size += data.length;
    }
}
