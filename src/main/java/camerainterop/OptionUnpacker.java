/*
 * Implementations mutate the builder passed in and return nothing, so the builder must exist
 * before unpack is called.
 */
package camerainterop;

import cameraimpl.ImageCaptureConfig;
import com.google.firebase.storage.d0_2;

/** Copies a use case configuration into a capture configuration builder. */
public interface OptionUnpacker {
    void unpack(ImageCaptureConfig config, d0_2 builder);
}
