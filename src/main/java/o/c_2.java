package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Dynamic ranges read from a camera's profiles (a). */
public class c_2 {
    public final DynamicRangeProfiles a;

    public c_2(DynamicRangeProfiles a) {
        this.a = a;
    }
}
