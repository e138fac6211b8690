/*
 * a replaces a camera's earlier status but keeps its first position, since the map is a
 * LinkedHashMap.
 */
package w;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the latest status of each camera. */
public class CameraStatusTracker {
    public final Map<String, Object> statuses = new LinkedHashMap<>();

    public void a(String cameraId, Object status) {
        statuses.put(cameraId, status);
    }
}
