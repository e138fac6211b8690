// Stand-in for an outside device quirk list: c the upper-case models, d the model prefixes that support extra
// surface combinations.
package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static final Set<String> c = new HashSet<>(Arrays.asList("PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO"));
    public static final Object d = new HashSet<>(Arrays.asList("SM-S921", "SM-S926", "SM-S928"));

    private ExtraSupportedSurfaceCombinationsQuirk() {
    }
}
