/*
 * Adapts an android.media.ImageReader to SessionConfig. getSurface and close go straight to the
 * reader. setOnImageAvailableListener stores the listener and executor in fields, and each call
 * replaces the ones before.
 */
package readers;

import android.media.ImageReader;
import android.view.Surface;
import cameraimpl.SessionConfig;
import camerainterop.ReaderListener;
import java.util.concurrent.Executor;

/** An image reader seen as a session reader. */
public class ReaderWrapper implements SessionConfig {
    public final ImageReader reader;
    public final int kind;
    public ReaderListener listener;
    public Executor executor;

    public ReaderWrapper(ImageReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(ReaderListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void close() {
        // Closing the reader releases its resources, so surfaces taken earlier from getSurface
        // stop working.
        reader.close();
    }
}
