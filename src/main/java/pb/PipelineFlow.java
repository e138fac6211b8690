/*
 * Puts kotlinx.coroutines flow operators behind the uc.h_2 collection method f, and opens Android
 * camera devices through z. f builds a fresh operator flow on every collection and returns
 * whatever collect returns, which may be the coroutine suspension marker. The same two fields
 * serve both roles, so their types depend on kind and each method casts them; a cast throws
 * ClassCastException when kind and contents do not match.
 */
package pb;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * By kind: 17 a flow (b) that first runs an action (a); 18 a flow (a) taken while a predicate (b) holds; any
 * other kind opens cameras through a camera manager (a) with z.
 */
public class PipelineFlow implements uc.h_2 {
    private final int kind;
    private final Object a;
    private final Object b;

    public PipelineFlow(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object f(uc.i_2 collector, Continuation<?> continuation) {
        // Kind 17 makes a the onStart action of flow b. Every other kind, 18 included, treats a as
        // the flow and b as the takeWhile predicate, so collection stops at the first element the
        // predicate rejects.
        Flow<Object> flow = kind == 17 ? FlowKt.onStart((Flow) b, (Function2) a) : FlowKt.takeWhile((Flow) a, (Function2) b);
        return flow.collect(collector, (Continuation) continuation);
    }

    /** Opens the camera; the listener gets the device, or the error. */
    public void z(String cameraId, w.CameraOpenListener listener) throws CameraAccessException {
        ((CameraManager) a).openCamera(cameraId, new CameraDevice.StateCallback() {
            // With a null handler, these callbacks run on the Looper of the thread that called
            // openCamera.
            @Override
            public void onOpened(CameraDevice device) {
                // On success the listener gets the device and a null error.
                listener.b(device, null);
            }

            @Override
            public void onDisconnected(CameraDevice device) {
                // A disconnection only closes the device; the listener gets no call for it.
                device.close();
            }

            @Override
            public void onError(CameraDevice device, int error) {
                // On failure the listener gets a null device and a CAMERA2_EXCEPTION error that
                // carries the framework's int error code in a v.CameraErrorCode.
                listener.b(null, new w.CameraError(w.CameraErrorKind.CAMERA2_EXCEPTION, new v.CameraErrorCode(error), null, 2));
            }
        }, null);
    }
}
