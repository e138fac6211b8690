package i0;

/** The camera coordinator of a use-case adapter. */
public class CameraCoordinator {
}
