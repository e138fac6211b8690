/*
 * Derives horizontal view angles of cameras from their camera2 characteristics. sensorWidth and
 * focalLength read the two inputs, and viewAngle turns them into degrees. defaultViewAngle finds
 * the reference camera for a facing by scanning the registry's camera list in order and measuring
 * the first match.
 */
package zoom;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import java.util.Objects;
import lookup.CameraRegistry;

/**
 * View angles of cameras, from their sensor width and focal length. A camera's intrinsic zoom
 * ratio is the default camera's angle over its own.
 */
public class ZoomCalculator {
    private final CameraRegistry registry;

    public ZoomCalculator(CameraRegistry registry) {
        this.registry = registry;
    }

    /**
     * The angle of the first listed camera that faces the same way as the given one.
     */
    public float defaultViewAngle(CameraCharacteristics properties) throws CameraAccessException {
        // Objects.equals also matches when both facings are null, so a camera with no reported
        // facing pairs with the first camera that also has none.
        Integer facing = properties.get(CameraCharacteristics.LENS_FACING);
        // Stops at the first match, which may be the given camera itself. The order of
        // getCameraIdList decides which camera counts as the default.
        for (String id : registry.manager.getCameraIdList()) {
            CameraCharacteristics camera = registry.manager.getCameraCharacteristics(id);
            if (Objects.equals(camera.get(CameraCharacteristics.LENS_FACING), facing)) {
                return viewAngle(sensorWidth(camera), focalLength(camera));
            }
        }
        throw new IllegalStateException("No camera faces " + facing);
    }

    /**
     * The horizontal view angle in whole degrees.
     */
    public static int viewAngle(float sensorWidth, float focalLength) {
        if (sensorWidth <= 0 || focalLength <= 0) {
            throw new IllegalArgumentException("Sensor width and focal length must be positive");
        }
        // Half the sensor width over the focal length is the tangent of half the angle. For width
        // 6.4 and focal length 4.0, atan(0.8) is about 38.66 degrees; doubled this gives 77.32,
        // which rounds to 77.
        return (int) Math.round(Math.toDegrees(2 * Math.atan(sensorWidth / (2 * focalLength))));
    }

    public static float sensorWidth(CameraCharacteristics properties) {
        return properties.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
    }

    public static float focalLength(CameraCharacteristics properties) {
        // Uses only the first listed focal length; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        return properties.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)[0];
    }
}
