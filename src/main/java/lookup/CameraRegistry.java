/*
 * Looks up camera characteristics through the platform camera manager it wraps.
 */
package lookup;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The device's cameras, looked up through the camera service.
 */
public class CameraRegistry {
    public final CameraManager manager;

    public CameraRegistry(CameraManager manager) {
        this.manager = manager;
    }

    /**
     * A static helper that takes the registry explicitly; a CameraAccessException from the camera
     * service, such as for a disconnected camera, passes straight to the caller.
     */
    public static CameraCharacteristics characteristicsFor(CameraRegistry registry, String cameraId)
            throws CameraAccessException {
        return registry.manager.getCameraCharacteristics(cameraId);
    }
}
