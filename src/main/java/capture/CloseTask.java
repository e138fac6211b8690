/*
 * A runnable that closes a reader through SafeCloseReader, so running it more than once still
 * closes the reader once.
 */
package capture;

import common.SafeCloseReader;

/** Closes a reader once its surface has terminated (kind 1 has none). */
public final class CloseTask implements Runnable {
    public final SafeCloseReader reader;
    public final int kind;

    public CloseTask(SafeCloseReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null reader makes the task do nothing.
        if (reader != null) {
            reader.safeClose();
        }
    }
}
