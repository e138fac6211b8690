/*
 * Rejects camera ids that are empty or contain a space.
 */
package ids;

public final class CameraIdCheck {
    private CameraIdCheck() {
    }

    /**
     * A camera ID is a non-empty string without spaces.
     */
    public static void validate(String cameraId) {
        // "0" passes; "" and "back 0" throw; a null id throws NullPointerException.
        if (cameraId.isEmpty() || cameraId.contains(" ")) {
            throw new IllegalArgumentException("Invalid camera ID: \"" + cameraId + "\"");
        }
    }
}
