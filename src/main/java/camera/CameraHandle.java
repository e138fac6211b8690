package camera;

/**
 * The camera that a processing node's input comes from.
 */
public class CameraHandle {
}
