/*
 * A capture callback that acts only when its kind is 1, posting work when a capture starts; every
 * other kind ignores the event.
 */
package cameracore;

import app.dispatch.DispatchRunnable;
import cameraimpl.CaptureCallbackBase;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import executors.CameraExecutors;

/** The capture node's callback; delegate is the node (its a_3 holds the current request). */
public class CaptureCallback extends CaptureCallbackBase {
    public final Object delegate;
    public final int kind;

    public CaptureCallback(j_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    /** Kind 1 marks the node's current request started, on the main thread. */
    @Override
    public void onCaptureStarted() {
        if (kind == 1) {
            // The work is posted rather than run inline, so it runs on the main thread whatever
            // thread reports the capture start.
            CameraExecutors.mainThread().execute(new DispatchRunnable(this, 17));
        }
    }
}
