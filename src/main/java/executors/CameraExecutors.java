/*
 * Static factories for camera threading: a shared cached pool for I/O that is made lazily, a
 * main-looper executor and an ImageReader factory.
 */
package executors;

import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import threads.NamedThreadFactory;

/** The executors and readers the camera code uses. */
public final class CameraExecutors {
    private static Executor io;

    private CameraExecutors() {
    }

    /**
     * Synchronized so that concurrent first calls build only one pool, which every later call
     * reuses.
     */
    public static synchronized Executor ioExecutor() {
        if (io == null) {
            io = Executors.newCachedThreadPool(new NamedThreadFactory("CameraX-io"));
        }
        return io;
    }

    /** Runs each task on the main looper. */
    public static Executor mainThread() {
        // Makes a new Handler on each call; Handler.post returns false for a looper that is
        // quitting, and that result is discarded, so such a task is silently dropped.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static ImageReader newReader(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
