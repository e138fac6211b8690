/*
 * Creates a platform ImageReader from width, height, format and maximum image count, and wraps it
 * together with its own fresh capture callback.
 */
package cameracore;

import android.media.ImageReader;
import cameraimpl.CaptureCallbackBase;
import readers.ReaderWrapper;

/** An image reader of the given size and format, with its own capture callback. */
public class ImageWriter extends ReaderWrapper {
    /**
     * Final, with an empty onCaptureStarted, so capture events sent to this callback do nothing.
     */
    public final CaptureCallbackBase captureCallback = new CaptureCallbackBase();

    public ImageWriter(int width, int height, int format, int maxImages) {
        super(ImageReader.newInstance(width, height, format, maxImages), 0);
    }
}
