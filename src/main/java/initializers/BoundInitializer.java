/*
 * Computes a value from a helper on demand, chosen by kind; only kind 12 is handled.
 */
package initializers;

import app.camera.CameraSessionHelper;
import device.DeviceQuirks;
import kotlin.jvm.functions.Function0;

/**
 * Lazily computed values of a helper, by kind. Kind 12: whether the device has the quirk that
 * underexposes flash captures on the ultra wide camera.
 */
public class BoundInitializer implements Function0<Object> {
    private final CameraSessionHelper owner;
    private final int kind;

    public BoundInitializer(CameraSessionHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            // owner.first must be a DeviceQuirks, or the cast throws ClassCastException.
            return ((DeviceQuirks) owner.first).contains(DeviceQuirks.UW_FLASH_UNDEREXPOSED);
        }
        // Any other kind fails when invoked, not at construction.
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
