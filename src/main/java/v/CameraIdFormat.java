/*
 * b prefixes the id: "0" gives "CameraId-0", and null gives "CameraId-null".
 */
package v;

/** Camera id text. */
public final class CameraIdFormat {
    private CameraIdFormat() {
    }

    public static String b(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
