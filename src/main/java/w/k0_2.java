package w;

import android.hardware.camera2.CameraCharacteristics;

/** Camera characteristics read from the platform's (a): c(key) is a key's value. */
public class k0_2 extends v.r_2 {
    public final CameraCharacteristics a;

    public k0_2(CameraCharacteristics a) {
        this.a = a;
    }

    public Object c(CameraCharacteristics.Key<?> key) {
        return a.get(key);
    }
}
