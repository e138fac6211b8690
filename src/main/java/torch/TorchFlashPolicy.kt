/*
 * frameMetadata is a suspending supplier that may yield null, so implementations must cope with
 * missing frame info.
 */
package torch

import frame.FrameInfo

/**
 * Decides whether a still capture lights the scene with the torch instead of the regular flash.
 */
interface TorchFlashPolicy {
    suspend fun shouldUseTorchAsFlash(frameMetadata: suspend () -> FrameInfo?): Boolean
}
