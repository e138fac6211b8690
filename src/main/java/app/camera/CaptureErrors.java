package app.camera;

/**
 * The image-capture error source that a capture's error callback belongs to.
 */
public class CaptureErrors {
}
