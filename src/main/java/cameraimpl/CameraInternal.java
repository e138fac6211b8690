package cameraimpl;

/** A camera, as the pipeline sees it. */
public interface CameraInternal {
}
