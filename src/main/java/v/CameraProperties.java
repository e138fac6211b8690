package v;

/** A camera's characteristics. */
public class CameraProperties {
}
