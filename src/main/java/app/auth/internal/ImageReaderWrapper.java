/*
 * Holds one platform ImageReader in the final field a, with no behaviour of its own.
 */
package app.auth.internal;

import android.media.ImageReader;

/** An image reader as the camera code uses it (a). */
public class ImageReaderWrapper {
    public final ImageReader a;

    public ImageReaderWrapper(ImageReader a) {
        this.a = a;
    }
}
