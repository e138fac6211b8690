/*
 * c hands the key to the platform's get, which returns null for a key this camera does not report.
 */
package w;

import android.hardware.camera2.CameraCharacteristics;

/** Camera characteristics read from the platform's (a): c(key) is a key's value. */
public class Camera2Characteristics extends v.CameraProperties {
    public final CameraCharacteristics a;

    public Camera2Characteristics(CameraCharacteristics a) {
        this.a = a;
    }

    public Object c(CameraCharacteristics.Key<?> key) {
        return a.get(key);
    }
}
