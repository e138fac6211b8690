package app.auth.internal;

import android.media.ImageReader;

/** An image reader as the camera code uses it (a). */
public class z0_2 {
    public final ImageReader a;

    public z0_2(ImageReader a) {
        this.a = a;
    }
}
