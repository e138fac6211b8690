/*
 * Wraps the platform dynamic range profiles that a camera's ranges are read from.
 */
package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Dynamic ranges read from a camera's profiles (a). */
public class ProfileDynamicRanges {
    public final DynamicRangeProfiles a;

    public ProfileDynamicRanges(DynamicRangeProfiles a) {
        this.a = a;
    }
}
