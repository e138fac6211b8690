package cameracore;

import cameraimpl.CaptureCallbackBase;
import com.google.android.gms.internal.firebase_auth_api.j_2;

/** The capture node's callback; delegate is the node (its a_3 holds the current request). */
public class CaptureCallback extends CaptureCallbackBase {
    public final Object delegate;
    public final int kind;

    public CaptureCallback(j_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
