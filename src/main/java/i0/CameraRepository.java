/*
 * Maps camera id strings to Camera records; b looks one up and rejects unknown ids.
 */
package i0;

import java.util.LinkedHashMap;
import java.util.Map;

/** The camera repository: b(id) is the camera with that id. */
public class CameraRepository {
    /** A camera: o() is its internal info. */
    public static class Camera {
        public final String id;

        public Camera(String id) {
            this.id = id;
        }

        public Object o() {
            return id;
        }
    }

    /**
     * The linked map keeps cameras in insertion order.
     */
    public final Map<String, Camera> cameras = new LinkedHashMap<>();

    public Camera b(String id) {
        Camera camera = cameras.get(id);
        // An unknown id throws IllegalArgumentException rather than returning null.
        if (camera == null) {
            throw new IllegalArgumentException("Invalid camera: " + id);
        }
        return camera;
    }
}
