/*
 * Exercises CameraSessionHelper, one class whose behaviour depends on the constructor used and,
 * for the five-argument form, on an int kind. It acts as a torch-versus-flash policy, a pipe flow,
 * a fragment store, a surface processing node, an EGL holder and a factory. It also acts as
 * encoder and capture callbacks, a token retry wrapper, a user parser and an encrypted preferences
 * store. The processing tests share a node, a processor, an input edge and an output spec, all
 * created fresh for each test.
 */
package app.camera;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.hardware.camera2.*;
import android.opengl.EGL14;
import android.os.*;
import android.util.*;
import android.view.Surface;
import authflow.*;
import authmodel.*;
import camera.*;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.tasks.*;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import concurrent.*;
import config.*;
import consumers.*;
import core.CaptureFailure;
import coroutines.*;
import datacollection.*;
import deps.*;
import device.*;
import encoder.*;
import fragment.*;
import frame.*;
import frame.FrameInfo;
import inject.*;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.*;
import logs.*;
import lookup.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import pipe.*;
import processing.*;
import util.*;
import v4.*;
import video.*;
import zoom.*;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the five-argument form with the given kind and false as its last argument.
     */
    private static CameraSessionHelper slots(Object first, Object second, Object third, Object fourth, int kind) {
        return new CameraSessionHelper(first, second, third, fourth, kind, false);
    }

    /**
     * Adds a back-facing camera with a single 5 mm focal length, a 4 mm sensor height and the
     * given sensor width, so only the width tells these cameras apart.
     */
    private void addCamera(CameraManager manager, String id, float sensorWidth) {
        var camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        var shadow = shadowOf(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, 1);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {5});
        shadow.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(sensorWidth, 4));
        shadowOf(manager).addCamera(id, camera);
    }

    /**
     * Runs shouldUseTorchAsFlash with a frame whose metadata names the given active physical
     * camera; an empty id gives metadata without that key, and null gives no frame at all.
     * runBlocking drives the suspend call to completion.
     */
    private static boolean torch(CameraSessionHelper policy, String id) throws Exception {
        var frame = id == null ? null : new FrameInfo(new FrameMetadata(id.isEmpty() ? Map.of()
                : Map.of(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID, id)));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> policy.shouldUseTorchAsFlash(f -> frame, c));
    }

    @Test
    public void torchAsFlashOffUltraWide() throws Exception {
        var manager = context.getSystemService(CameraManager.class);
        addCamera(manager, "0", 5.77f);
        addCamera(manager, "2", 8.4f);
        addCamera(manager, "3", 0);
        var registry = new CameraRegistry(manager);
        // With the flash quirk, camera 2 (sensor width 8.4 against 5.77 for camera 0, same focal
        // length) gets torch and camera 0 does not. Zero width, a frame without the id key and no
        // frame at all also get torch.
        var quirky = new CameraSessionHelper(new DeviceQuirks(DeviceQuirks.UW_FLASH_UNDEREXPOSED), registry, new ZoomCalculator(registry));
        assertFalse(quirky.canUseRegularFlash());
        assertTrue(torch(quirky, "2") && !torch(quirky, "0"));
        assertTrue(torch(quirky, "3") && torch(quirky, "") && torch(quirky, null));
        var plain = new CameraSessionHelper(new DeviceQuirks(), registry, new ZoomCalculator(registry));
        // Without the quirk regular flash is allowed, and camera 0 still gets no torch.
        assertTrue(plain.canUseRegularFlash() && !torch(plain, "0"));
    }

    @Test
    public void pipeFlowSendsInstance() throws Exception {
        var pipe = new Object();
        // The flow in the fourth slot emits the instance that the provider supplies.
        var pipes = new CameraSessionHelper(new InstanceProvider(() -> pipe), new PipeComponent(), new TaskScope(EmptyCoroutineContext.INSTANCE));
        assertSame(pipe, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first((Flow<Object>) pipes.fourth, c)));
    }

    @Test
    public void addedFragmentsUnique() {
        var store = new CameraSessionHelper();
        UiFragment first = new UiFragment(), second = new UiFragment();
        store.addFragment(first);
        store.addFragment(second);
        // Adding the same fragment twice throws; each add marks the fragment as added, and the
        // copy keeps insertion order.
        assertThrows(IllegalStateException.class, () -> store.addFragment(first));
        assertTrue(store.getFragmentsCopy().equals(List.of(first, second)) && first.added);
    }

    @Test
    public void activeFragments() {
        var store = new CameraSessionHelper();
        var retained = new RetainedFragments();
        // Retained fragments are looked up through the fourth slot.
        store.fourth = retained;
        var fragment = new UiFragment();
        fragment.retainInstance = true;
        retained.retained.put(fragment.who, fragment);
        FragmentStateHolder holder = new FragmentStateHolder(fragment), other = new FragmentStateHolder(new UiFragment());
        store.addActiveFragment(holder);
        store.addActiveFragment(other);
        store.addActiveFragment(new FragmentStateHolder(fragment));
        // Removing a different holder for the same fragment drops it from the retained map yet
        // leaves it findable. Only removing the first holder clears the slot, which then shows as
        // a null in getActiveFragments.
        store.removeActiveFragment(new FragmentStateHolder(fragment));
        assertSame(fragment, store.findActiveFragment(fragment.who));
        assertTrue(retained.retained.isEmpty());
        store.removeActiveFragment(holder);
        assertTrue(store.findActiveFragment(fragment.who) == null && store.getActiveFragments().contains(null));
        // State managers are listed only for occupied slots, so the cleared one is skipped.
        assertEquals(List.of(other), store.getActiveFragmentStateManagers());
    }

    @Test
    public void findFragmentRecursively() {
        UiFragment parent = new UiFragment(), child = new UiFragment();
        // The child is registered only with the parent's child manager, so finding it needs the
        // recursive search.
        parent.childManager.store.addActiveFragment(new FragmentStateHolder(child));
        var store = new CameraSessionHelper();
        store.addActiveFragment(new FragmentStateHolder(parent));
        assertSame(child, store.findFragmentRecursively(child.who));
        assertTrue(store.findFragmentRecursively(parent.who) == parent && store.findFragmentRecursively("x") == null);
    }

    @Test
    public void putSavedState() {
        var store = new CameraSessionHelper();
        var saved = new Bundle();
        // putSavedState returns the previous value for the key: null at first, then the same
        // bundle; storing null returns that bundle, and storing null again returns null.
        assertTrue(store.putSavedState("k", saved) == null && store.putSavedState("k", saved) == saved);
        assertTrue(store.putSavedState("k", null) != null && store.putSavedState("k", null) == null);
    }

    /**
     * Runs processor work on the calling thread, so effects are visible as soon as each call
     * returns.
     */
    private final SurfaceProcessorImpl processor = new SurfaceProcessorImpl(Runnable::run);
    private final CameraSessionHelper node = new CameraSessionHelper(new CameraHandle(), processor, "node");
    private final ProcessingEdge input = edge();
    private final OutputSpec output = new OutputSpec(1, 34, new Size(720, 1280), new Rect(0, 0, 1920, 1080), 90, false);

    private static ProcessingEdge edge() {
        return new ProcessingEdge(1, 34, new StreamSpec(new Size(1920, 1080)), new Matrix(), true, new Rect(), 90, -1, false);
    }

    /**
     * Transforms one input edge for the single output spec and returns the output edge made for
     * it.
     */
    private ProcessingEdge transformed(ProcessingEdge in) {
        return node.transform(new TransformInput(in, List.of(output))).get(output);
    }

    @Test
    public void transformFeedsProcessor() {
        var edge = transformed(input);
        // The output edge comes back unrotated, with a crop covering the whole 720x1280 output.
        assertTrue(edge.rotationDegrees == 0 && edge.cropRect.equals(new Rect(0, 0, 720, 1280)));
        assertSame(input.settableSurface.surface, processor.inputs.get(0).surface);
        var surface = new Surface(new SurfaceTexture(0));
        // Supplying the output surface and idling the main looper hands that surface to the
        // processor as its output.
        edge.settableSurface.surface.set(surface);
        shadowOf(getMainLooper()).idle();
        assertSame(surface, processor.outputs.get(0).surface);
        // Closing the input edge also closes the output edge derived from it.
        input.close();
        assertTrue(edge.closed);
        var unrotated = new OutputSpec(1, 34, output.size, output.cropRect, 0, false);
        // A spec that differs only by 0 in place of 90 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> node.transform(new TransformInput(input, List.of(unrotated))));
    }

    @Test
    public void linkOutputEdgeOnce() {
        var edge = transformed(input);
        // An output edge that transform already linked can't be linked a second time.
        assertThrows(IllegalStateException.class, () -> node.linkOutputEdge(input, Map.entry(output, edge)));
        edge.invalidate();
        assertTrue(edge.linked);
    }

    @Test
    public void releaseClosesOutputs() {
        var edge = transformed(input);
        // Release shuts the processor and closes every output edge.
        node.release();
        assertTrue(processor.released.get() && edge.closed);
        var next = edge();
        transformed(next);
        // Transforming after release fails the new input's surface instead of feeding it to the
        // processor.
        assertTrue(next.settableSurface.surface.getError() != null);
    }

    @Test
    public void eglBindUnbindRelease() {
        var surface = new Surface(new SurfaceTexture(0));
        var display = EGL14.eglGetDisplay(0);
        // Puts display, context, pbuffer surface and window surface in the four slots.
        var egl = slots(display, EGL14.eglCreateContext(display, null, null, new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2}, 0),
                EGL14.eglCreatePbufferSurface(display, null, null, 0), surface, 5);
        egl.makeEglCurrent();
        egl.releaseEglCurrent();
        // With no failed EGL call before it, checkEglError returns normally.
        CameraSessionHelper.checkEglError("op");
        egl.first = EGL14.EGL_NO_DISPLAY;
        // The second release completes without error, leaving the surface slot null and the
        // Surface no longer valid.
        egl.release();
        egl.release();
        assertTrue(egl.fourth == null && !surface.isValid());
    }

    @Test
    public void factoryMakesHelpers() {
        var backend = new Backend();
        ValueHolder inner = new ValueHolder(), outer = new ValueHolder();
        outer.value = inner;
        // Kind 8 builds a new kind-4 helper on every get, taking the backend and the value held
        // inside the third slot's holder.
        var factory = slots(new InstanceProvider(context::getMainExecutor), new InstanceProvider(() -> backend), outer, new InstanceProvider(Backend::new), 8);
        var made = (CameraSessionHelper) factory.get();
        assertTrue(made.kind == 4 && made.second == backend && made.third == inner && made != factory.get());
    }

    @Test
    public void audioWaitsForMuxer() throws Exception {
        var recorder = new VideoRecorder();
        var callback = slots(null, null, new RecordingSession(), recorder, 5);
        var frame = new EncodedFrame(new byte[] {1});
        // With no first video frame yet, the audio frame is closed and dropped, and no muxer
        // exists.
        callback.onEncodedAudioData(frame);
        assertTrue(frame.closed && recorder.muxer == null);
        recorder.pendingFirstVideo = frame;
        callback.onEncodedAudioData(frame);
        callback.onEncodedAudioData(frame);
        // Once a first video frame is pending, the muxer holds three entries after two audio
        // frames.
        assertEquals(3, recorder.muxer.size());
        recorder.muxer = null;
        recorder.stopping = true;
        // While stopping without a muxer, audio is not queued.
        callback.onEncodedAudioData(frame);
        assertTrue(recorder.pendingAudio.isEmpty());
        recorder.audioState = 3;
        // Audio state 3 makes the callback throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> callback.onEncodedAudioData(frame));
    }

    @Test
    public void encoderCallbacks() {
        var errors = new ArrayList<EncodingError>();
        var recorder = new VideoRecorder();
        var stopped = new ResultSetter();
        var callback = slots(stopped, (ValueConsumer<EncodingError>) errors::add, null, recorder, 5);
        var error = new EncodingError("x");
        callback.onEncodeError(error);
        recorder.sourceError = error;
        // Only the first error reaches the consumer; once the recorder holds it as sourceError,
        // the same error is not reported again.
        callback.onEncodeError(error);
        var descriptor = new OutputDescriptor();
        // The descriptor becomes the recorder's output config, and onEncodeStop completes the
        // stopped setter.
        callback.setOutputListener(descriptor);
        callback.onEncodeStop();
        assertTrue(errors.size() == 1 && recorder.outputConfig == descriptor && stopped.isDone());
    }

    @Test
    public void imageCaptureError() {
        var callbacks = new ImageCaptureCallbacks(new ImageCaptureCallbacks.Host(new Handler(getMainLooper())));
        var result = new ResultSetter();
        var callback = slots(null, result, callbacks, new CaptureErrors(), 5);
        // Failure code 3 posts an error ending in the camera-closed text to the host handler and
        // completes the result exceptionally; idling the looper runs that post.
        callback.onImageCaptureError(new CaptureFailure(3, "closed"));
        shadowOf(getMainLooper()).idle();
        assertTrue(callbacks.host.errors.get(0).endsWith("camera being closed.") && result.isCompletedExceptionally());
    }

    @Test
    public void recaptchaFallbackAndRetry() {
        var action = new RecaptchaAction("a");
        List<Boolean> refreshes = new ArrayList<>();
        var auth = new FirebaseAuth("a");
        // The anonymous override of u records each refresh flag and returns token1, token2 and so
        // on, numbered by call.
        auth.l = new j_2(null, auth) {
            public Task<Object> u(String tenant, boolean refresh, RecaptchaAction a) {
                refreshes.add(refresh);
                return Tasks.forResult("token" + refreshes.size());
            }
        };
        // The wrapped call fails with INVALID_RECAPTCHA_TOKEN while only one token has been
        // fetched, and otherwise passes the token through.
        var call = new TokenContinuation(token -> refreshes.size() == 1
                ? Tasks.forException(new AuthFailure("INVALID_RECAPTCHA_TOKEN", "")) : Tasks.forResult(token));
        var wrapper = slots(action, auth, "t", call, 9);
        Task<Object> missing = Tasks.forException(new AuthFailure("MISSING_RECAPTCHA_TOKEN", ""));
        // The missing-token failure fetches a token without refresh, the invalid-token reply
        // triggers a refreshed fetch, and token2 is the result.
        assertEquals("token2", wrapper.then(missing).getResult());
        assertEquals("[false, true]", refreshes.toString());
        Task<Object> other = Tasks.forException(new RuntimeException());
        // Other failures keep their exception, and kind 10 returns the incoming task itself.
        assertSame(other.getException(), wrapper.then(other).getException());
        assertSame(other, slots("t", auth.l, action, call, 10).then(other));
        var fresh = new FirebaseAuth("a");
        // With a fresh FirebaseAuth and a null third slot, the missing-token task does not
        // succeed.
        assertFalse(slots(action, fresh, null, call, 9).then(missing).isSuccessful() || fresh.v() == null);
    }

    @Test
    public void parseUser() throws Exception {
        var app = DataCollectionHelper.initializeApp("cam", null);
        var parser = slots(null, null, null, new TaggedLogger("user"), 5);
        // Shared prefix of a stored user, with one phone factor, one empty factor, one passkey and
        // version 2; each case appends its own userInfos.
        var stored = "{cachedTokenState:'',applicationName:'cam',anonymous:false,version:'2',"
                + "userMultiFactorInfo:['{factorIdKey:phone}','{}'],passkeyInfo:['{}'],userInfos:";
        var user = parser.parseUser(new JSONObject(stored + "['{}']}"));
        assertTrue(user.app == app && !user.anonymous && user.version.equals("2") && user.passkeys.size() == 1);
        assertTrue(user.multiFactors.get(0) instanceof PhoneFactor && user.multiFactors.get(1) == null);
        // An empty userInfos list yields no user.
        assertNull(parser.parseUser(new JSONObject(stored + "[]}")));
        // Without a version key the parsed user still reports 2.
        assertEquals("2", parser.parseUser(new JSONObject(stored.replace("version:'2',", "") + "['{}']}")).version);
        assertNull(parser.parseUser(new JSONObject("{}")));
    }

    @Test
    public void encryptedPreferences() {
        var prefs = context.getSharedPreferences("camera", 0);
        var store = slots(context, "camera", prefs, null, 5);
        // Stored values get an ENCRYPTED: prefix. readDecrypted returns unprefixed values
        // unchanged, and returns null for a body it can't decrypt or for a missing key.
        store.encryptAndStore("k", "v");
        assertTrue(prefs.getString("k", "").startsWith("ENCRYPTED:"));
        assertEquals("v", store.readDecrypted("k"));
        prefs.edit().putString("plain", "p").putString("bad", "ENCRYPTED:%%%").commit();
        assertEquals("p", store.readDecrypted("plain"));
        assertTrue(store.readDecrypted("bad") == null && store.readDecrypted("none") == null);
    }
}
