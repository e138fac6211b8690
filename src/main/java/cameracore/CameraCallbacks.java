/*
 * Fans one capture event out to two callbacks, so a single registration point can feed both of
 * them.
 */
package cameracore;

import cameraimpl.CaptureCallbackBase;

/** Combines capture callbacks. */
public final class CameraCallbacks {
    private CameraCallbacks() {
    }

    /** One callback that passes each event to both. */
    public static CaptureCallbackBase combine(CaptureCallbackBase first, CaptureCallbackBase second) {
        return new CaptureCallbackBase() {
            @Override
            public void onCaptureStarted() {
                // first always runs before second, and if first throws, second never hears the
                // event.
                first.onCaptureStarted();
                second.onCaptureStarted();
            }
        };
    }
}
