/*
 * Runs CaptureSessionSetup with each index from 1 to 7 against a target object of the matching
 * type, and checks the one side effect that index has on that target. Every case goes through run,
 * which builds a CaptureSessionSetup from the target and index, always with a null second
 * argument, and passes it to rc.d0_2.y with an empty coroutine context. The index-4 cases share
 * the camera helper. It wires one surface into the config, the session state and the graph's
 * stream map, so all three refer to the same surface.
 */
package app.session;

import static org.junit.Assert.*;

import java.util.*;
import kotlin.LazyKt;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureSessionSetupTest {
    /**
     * Returns whatever rc.d0_2.y returns. Only the index-4 case checks this value, which must be
     * kotlin.Unit.
     */
    static Object run(Object captured, int index) throws Exception {
        return rc.d0_2.y(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CaptureSessionSetup(captured, null, index));
    }

    @Test
    public void index1NotifiesErrorListener() throws Exception {
        i0.CaptureSessionConfig cfg = new i0.CaptureSessionConfig();
        List<Object> told = new ArrayList<>();
        // Records every object passed to the config's f callback. Index 1 must pass the config
        // itself, exactly once.
        cfg.f = told::add;
        run(cfg, 1);
        assertEquals(Collections.singletonList(cfg), told);
    }

    @Test
    public void index2ClosesSession() throws Exception {
        s.CaptureSessionHolder holder = new s.CaptureSessionHolder();
        boolean[] closed = {false};
        // Index 2 must invoke the holder's c callback. The array lets the lambda flip a flag the
        // test can read.
        holder.c = () -> closed[0] = true;
        run(holder, 2);
        assertTrue(closed[0]);
    }

    @Test
    public void index3ClearsScreenFlash() throws Exception {
        s.StillCaptureState capture = new s.StillCaptureState();
        boolean[] cleared = {false};
        // Index 3 must invoke the capture state's h callback at least once.
        capture.h = () -> cleared[0] = true;
        run(capture, 3);
        assertTrue(cleared[0]);
    }

    /**
     * Builds a camera whose session state is valid and whose config, surface list and stream map
     * all hold the same single surface. Every lazy is created already resolved, so nothing is
     * computed lazily during run.
     */
    static s.UseCaseCamera camera(i0.RefCountedSurface surface, s.SurfaceManager manager) {
        i0.CaptureSessionConfig cfg = new i0.CaptureSessionConfig();
        cfg.candidates.add(surface);
        app.pipeline.UseCaseSessionState state = new app.pipeline.UseCaseSessionState(LazyKt.lazyOf(new i0.SessionValidity(true)), LazyKt.lazyOf(cfg),
                LazyKt.lazyOf(Collections.singletonList(surface)));
        s.GraphConfig config = new s.GraphConfig(new s.CameraGraph("g"), LazyKt.lazyOf(Collections.singletonMap(surface, "stream")));
        return new s.UseCaseCamera(config, LazyKt.lazyOf(state), LazyKt.lazyOf(manager));
    }

    @Test
    public void index4StartsGraphAndSetsUpSurfacesOnce() throws Exception {
        i0.RefCountedSurface surface = new i0.RefCountedSurface();
        s.SurfaceManager manager = new s.SurfaceManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        s.UseCaseCamera camera = camera(surface, manager);
        // Starting from CLOSING, index 4 must report CLOSING and then CLOSED, in that order.
        camera.a.b.e = i0.CameraState.CLOSING;
        assertEquals(kotlin.Unit.INSTANCE, run(camera, 4));
        assertEquals(Arrays.asList(i0.CameraState.CLOSING, i0.CameraState.CLOSED), camera.a.b.reported);
        // The graph reached through camera.a.a() must be the object stored on the state, and it
        // must have been started.
        assertSame(camera.a.a(), camera.a.b.d);
        assertTrue(camera.a.a().e.started);
        // The surface appears in the added list exactly once. manager.f reports completion as soon
        // as run returns, because the unconfined dispatcher lets the work finish inline.
        assertEquals(Collections.singletonList(surface), camera.a.added);
        assertTrue(manager.f.isCompleted());
        // A second index-4 run on the same camera must throw IllegalStateException, so setup works
        // only once per camera.
        try {
            run(camera, 4);
            fail();
        } catch (IllegalStateException expected) {
        }
        s.UseCaseCamera closed = camera(surface, manager);
        // With h.a set to true beforehand, index 4 returns without starting the new camera's
        // graph.
        closed.h.a.set(true);
        run(closed, 4);
        assertFalse(closed.a.a().e.started);
    }

    @Test
    public void index4ClosedSurfacesTellTheErrorListener() throws Exception {
        i0.RefCountedSurface surface = new i0.RefCountedSurface();
        // Calling surface.a() before setup sends index 4 down the other path. manager.f stays
        // null, and the config's f callback receives exactly one object.
        surface.a();
        s.SurfaceManager manager = new s.SurfaceManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        s.UseCaseCamera camera = camera(surface, manager);
        List<Object> told = new ArrayList<>();
        ((i0.CaptureSessionConfig) ((app.pipeline.UseCaseSessionState) camera.j.getValue()).f.getValue()).f = told::add;
        run(camera, 4);
        assertNull(manager.f);
        assertEquals(1, told.size());
    }

    @Test
    public void index5SwitchesOn() throws Exception {
        w.OnOffSwitch x = new w.OnOffSwitch();
        run(x, 5);
        // Index 5 must leave the switch's a flag true.
        assertTrue(x.a);
    }

    @Test
    public void index6ClearsReference() throws Exception {
        kotlin.jvm.internal.Ref.ObjectRef<Object> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
        ref.element = "x";
        run(ref, 6);
        // Index 6 sets the reference's element to null, whatever it held before.
        assertNull(ref.element);
    }

    @Test
    public void index7RunsStoredCallback() throws Exception {
        int[] calls = {0};
        // Index 7 invokes the stored callback exactly once.
        run(new i0.StoredCallback((g2.NoArgCallback) () -> calls[0]++), 7);
        assertEquals(1, calls[0]);
    }
}
