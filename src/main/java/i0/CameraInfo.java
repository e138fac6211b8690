/*
 * Holds a camera id string, returned by i().
 */
package i0;

/** Camera info: i() is the camera id. */
public class CameraInfo {
    private final String id;

    public CameraInfo(String id) {
        this.id = id;
    }

    public String i() {
        return id;
    }
}
