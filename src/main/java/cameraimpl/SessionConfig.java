/*
 * SafeCloseReader wraps an instance of this, so close is called at most once however often it is
 * requested.
 */
package cameraimpl;

import android.view.Surface;
import camerainterop.ReaderListener;
import java.util.concurrent.Executor;

/** An image reader of the capture session: its surface, its listener and its closing. */
public interface SessionConfig {
    Surface getSurface();

    void setOnImageAvailableListener(ReaderListener listener, Executor executor);

    void close();
}
