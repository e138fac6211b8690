/*
 * Looks up capture result values by CaptureResult key in a map given at construction.
 */
package frame;

import android.hardware.camera2.CaptureResult;
import java.util.Map;

/**
 * A frame's capture result values by key.
 */
public class FrameMetadata {
    private final Map<CaptureResult.Key<?>, Object> values;

    public FrameMetadata(Map<CaptureResult.Key<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CaptureResult.Key<T> key) {
        // Unchecked cast: an absent key gives null, and a mistyped value fails only where the
        // caller uses it.
        return (T) values.get(key);
    }
}
