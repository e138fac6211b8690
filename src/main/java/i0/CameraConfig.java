/*
 * A config type with one shared instance in field a.
 */
package i0;

/** Camera configs: a is the default one. */
public final class CameraConfig {
    public static final CameraConfig a = new CameraConfig();
}
