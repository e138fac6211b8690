/*
 * Pairs a captured frame with its FrameMetadata, fixed at construction.
 */
package frame;

/**
 * A captured frame's information.
 */
public class FrameInfo {
    public final FrameMetadata metadata;

    public FrameInfo(FrameMetadata metadata) {
        this.metadata = metadata;
    }
}
