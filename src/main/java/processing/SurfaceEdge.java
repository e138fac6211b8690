/*
 * Passes zero, false or null for every setting except the stream spec and the camera-transform
 * flag.
 */
package processing;

/** A surface edge between processing nodes: the edge under the name the capture code imports. */
public final class SurfaceEdge extends ProcessingEdge {
    public SurfaceEdge(StreamSpec streamSpec, boolean hasCameraTransform) {
        super(0, 0, streamSpec, null, hasCameraTransform, null, 0, 0, false);
    }
}
