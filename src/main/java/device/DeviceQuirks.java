/*
 * A set of workaround names given at construction; contains is an exact, case-sensitive membership
 * test.
 */
package device;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The names of the camera workarounds that this device needs.
 */
public class DeviceQuirks {
    public static final String UW_FLASH_UNDEREXPOSED = "UwCameraUnderexposedFlashCapture";

    private final Set<String> names;

    public DeviceQuirks(String... names) {
        // Duplicates collapse in the set, and passing no names gives an empty set, so contains is
        // then always false.
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
