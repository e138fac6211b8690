/*
 * A consumer attached to the capture node's edges that writes each delivered request straight onto
 * the node.
 */
package capture;

import com.google.android.gms.internal.firebase_auth_api.j_2;
import processing.Consumer;

/** Takes what the capture node's edges deliver (kinds 0 and 1: the primary edge, 2: the secondary). */
public final class CaptureNodeCallback implements Consumer {
    public final j_2 node;
    public final int kind;

    public CaptureNodeCallback(j_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    /** The request that the edge delivers becomes the node's current request. */
    @Override
    public void accept(Object request) {
        // Each delivery overwrites a_3, so only the latest request is kept and an earlier one is
        // replaced without notice.
        node.a_3 = request;
    }
}
