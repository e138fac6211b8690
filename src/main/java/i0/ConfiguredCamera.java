/*
 * Pairs a camera info object with a CameraConfig, both fixed at construction.
 */
package i0;

/** A camera with a config: a the camera's info, b the config. */
public class ConfiguredCamera {
    public final Object a;
    public final CameraConfig b;

    public ConfiguredCamera(Object a, CameraConfig b) {
        this.a = a;
        this.b = b;
    }
}
