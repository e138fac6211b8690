/*
 * Guards a reader's close with a synchronized flag, so repeated or concurrent calls close it only
 * once.
 */
package common;

import cameraimpl.SessionConfig;

/** A reader that is closed at most once. */
public final class SafeCloseReader {
    public final SessionConfig reader;
    public boolean closed;

    public SafeCloseReader(SessionConfig reader) {
        this.reader = reader;
    }

    /** Closes the reader once; later calls do nothing. */
    public synchronized void safeClose() {
        if (!closed) {
            // The flag is set before close runs, so if close throws, later calls still skip it.
            closed = true;
            reader.close();
        }
    }
}
