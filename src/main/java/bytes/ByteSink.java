/*
 * write takes count bytes from the source buffer and close ends the sink; both may throw
 * IOException.
 */
package bytes;

import java.io.IOException;

/** Takes bytes from a buffer. */
public interface ByteSink {
    void write(long count, DataBuffer source) throws IOException;

    void close() throws IOException;
}
