/*
 * Tracks a read position over a byte array bounded by limit rather than by the array length;
 * position starts at zero.
 */
package parsing;

/** Reads data from position up to limit. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Throws unless count bytes remain: with limit 10 and position 8, a count of 3 fails because
     * only 2 bytes remain.
     */
    public void ensureAvailable(int count) {
        if (limit - position < count) {
            throw new IndexOutOfBoundsException("Need " + count + " bytes at " + position + ", limit " + limit);
        }
    }
}
