package z0;

/** A camera state value. */
public class CameraStateUpdate {
}
