/*
 * Tests PipelineCoroutine, a coroutine body whose integer kind picks one pipeline step. It is
 * invoked as a Function2 that takes an argument and a continuation. run executes a body inside
 * runBlocking, and launch starts one in a scope on the unconfined dispatcher, so it runs right
 * away up to its first suspension. first and receive read one value from a flow or from a
 * producer's channel. The kinds cover camera presence, data store reads, directory watching,
 * preference reads and writes, awaits, request reset, window layout callbacks, flow sharing,
 * channel flow, backend shutdown, camera statuses, open errors and a processing queue.
 */
package app.pipeline;

import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.internal.firebase_auth_api.f9_2;
import kotlin.coroutines.Continuation;
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipelineCoroutineTest {
    /**
     * Unconfined dispatch runs a launched body at once in the calling thread, so assertions right
     * after launch already see its first effects.
     */
    static final CoroutineScope NOW = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    static Object run(Object body, Object arg) throws Exception {
        // The runBlocking scope is dropped; the body receives arg and the continuation as its two
        // parameters.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> ((Function2) body).invoke(arg, c));
    }

    static tc.u_2 producer() {
        return new tc.u_2(Dispatchers.getUnconfined(), l9.f0_2.a(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null, 0));
    }

    static Object first(uc.h_2 flow) throws Exception {
        return run((Function2<Object, Object, Object>) (s, c) -> uc.k0_2.j(flow, (Continuation<?>) c), null);
    }

    @Test
    public void kind0CameraPresence() throws Exception {
        CameraPresenceSource src = new CameraPresenceSource();
        Ref.BooleanRef first = new Ref.BooleanRef();
        List<String> cams = Arrays.asList("A", "B");
        // With first false, the camera list is stored.
        run(new PipelineCoroutine(src, first, null, 0), cams);
        assertEquals(cams, src.cameras);
        first.element = true;
        run(new PipelineCoroutine(src, first, null, 0), Arrays.asList("C"));
        // With first true, the call only resets first to false and keeps the earlier list.
        assertFalse(first.element);
        assertEquals(cams, src.cameras);
    }

    @Test
    public void kind1DataFlow() throws Exception {
        p2.MemoryDataStore store = new p2.MemoryDataStore(NOW, "v");
        assertEquals("v", first(store.b()));
        store.h.b.state.setValue(new p2.ReadErrorState(new IOException("boom")));
        // Once the store holds a read error state, collecting rethrows that IOException.
        assertThrows(IOException.class, () -> first(store.b()));
    }

    @Test
    public void kind3FileWatcher() throws Exception {
        File dir = Files.createTempDirectory("w").toFile();
        tc.u_2 p = producer(), q = producer();
        // Two files in one directory share one DirectoryWatcher entry under the directory's
        // canonical path. That entry must count both files.
        launch(new PipelineCoroutine(new File(dir, "a"), null, 3), p);
        launch(new PipelineCoroutine(new File(dir, "b"), null, 3), q);
        String path = dir.getCanonicalPath();
        assertEquals(2, p2.DirectoryWatcher.c.get(path).a.size());
        // The first value sent to a watcher channel is Unit.
        assertEquals(kotlin.Unit.INSTANCE, receive(p));
        p.d.channel.close(null);
        q.d.channel.close(null);
        // Closing both producers' channels removes the directory's entry.
        assertNull(p2.DirectoryWatcher.c.get(path));
    }

    static Job launch(Object body, Object arg) {
        return rc.d0_2.u(NOW, null, (Function2<Object, Object, Object>) (s, c) -> ((Function2<Object, Object, Object>) body).invoke(arg, c), 3);
    }

    static Object receive(tc.u_2 p) throws Exception {
        return run((Function2<Object, Object, Object>) (s, c) -> p.d.channel.receive((Continuation) c), null);
    }

    @Test
    public void kind4And5PreferenceReadWrite() throws Exception {
        q7.PreferenceStore prefs = new q7.PreferenceStore(new p2.MemoryDataStore(NOW, null));
        t2.PreferenceKey key = new t2.PreferenceKey("k");
        // The four-argument form reads the key and returns the default 5 when the key is absent.
        assertEquals(5, run(new PipelineCoroutine(prefs, key, 5, null), null));
        // Kind 5 writes 123L under the key, after which the same read returns 123L.
        run(new PipelineCoroutine(prefs, key, 123L, null, 5), null);
        assertEquals(123L, run(new PipelineCoroutine(prefs, key, 5, null), null));
    }

    @Test
    public void kind6And7Awaits() throws Exception {
        s.CaptureSessionHolder src = new s.CaptureSessionHolder();
        Map<String, String> map = Collections.singletonMap("a", "b");
        // Both kinds complete with the very map object they were handed.
        assertSame(map, run(new PipelineCoroutine(src, null, map, new i0.CaptureParameters(), 6), null));
        assertSame(map, run(new PipelineCoroutine(src, null, new s.RequestKey(), map, 7), null));
    }

    @Test
    public void kind8ResetCancelsQueuedRequests() throws Exception {
        s.RequestProcessor owner = new s.RequestProcessor();
        rc.t_2 pending = new rc.t_2();
        owner.e.add(new s.QueuedRequest(pending));
        owner.e.add(new s.QueuedRequest(null));
        // Reset empties the request queue and fails the pending deferred with a
        // CaptureRequestException whose code field is 3. It skips the entry without a deferred and
        // leaves owner.c.a unlocked.
        run(new PipelineCoroutine(owner, null, 8), null);
        assertTrue(owner.e.isEmpty());
        c0.CaptureRequestException e = (c0.CaptureRequestException) pending.a.getCompletionExceptionOrNull();
        assertEquals(3, e.a);
        assertFalse(owner.c.a.isLocked());
    }

    @Test
    public void kind10LayoutCallbackFlow() throws Exception {
        v3.WindowLayoutBackend backend = new v3.WindowLayoutBackend();
        tc.u_2 p = producer();
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get();
        // Starting the flow registers the activity with the backend, and the first value received
        // is an empty list.
        launch(new PipelineCoroutine(new u3.WindowLayoutTracker(backend), activity, null, 10), p);
        assertEquals(activity, backend.consumers.values().iterator().next());
        assertEquals(Collections.emptyList(), receive(p));
        // Closing the channel unregisters the consumer.
        p.d.channel.close(null);
        assertTrue(backend.consumers.isEmpty());
    }

    @Test
    public void kind11And12SharingCommands() throws Exception {
        uc.j0_2 shared = new uc.j0_2(1);
        uc.h_2 upstream = (c, k) -> c.a("up", k);
        // Kind 12 with policy uc.n0_2.a collects the upstream at once, so the replay cache holds
        // its single value.
        run(new PipelineCoroutine(uc.n0_2.a, upstream, shared, null, 12), null);
        assertEquals(Collections.singletonList("up"), shared.replayCache());
        // Kind 11 applies sharing commands: STOP keeps the replay cache, while
        // STOP_AND_RESET_REPLAY_CACHE empties it.
        run(new PipelineCoroutine(upstream, shared, null, 11), SharingCommand.STOP);
        assertEquals(1, shared.replayCache().size());
        run(new PipelineCoroutine(upstream, shared, null, 11), SharingCommand.STOP_AND_RESET_REPLAY_CACHE);
        assertTrue(shared.replayCache().isEmpty());
    }

    @Test
    public void kind12LazilyAndWhileSubscribedStartOnFirstSubscriber() throws Exception {
        // Under both policies the upstream is not collected until a subscriber arrives. The
        // launched collector triggers it, and the replay cache then holds up.
        for (Object policy : Arrays.asList(uc.n0_2.b, SharingStarted.Companion.WhileSubscribed(0, 0))) {
            uc.j0_2 shared = new uc.j0_2(1);
            launch(new PipelineCoroutine(policy, (uc.h_2) (c, k) -> c.a("up", k), shared, null, 12), null);
            assertTrue(shared.replayCache().isEmpty());
            launch((Function2<Object, Object, Object>) (s, c) -> shared.f((v, k) -> kotlin.Unit.INSTANCE, (Continuation<?>) c), null);
            assertEquals(Collections.singletonList("up"), shared.replayCache());
        }
    }

    @Test
    public void kind13ChannelFlowCollect() throws Exception {
        uc.h_2 upstream = (c, k) -> c.a(2, k);
        Object twice = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (c, v, k) ->
                ((uc.i_2) c).a((Integer) v * 2, (Continuation<?>) k);
        // The transform doubles each upstream value, so upstream 2 yields 4.
        assertEquals(4, first(new vc.k_2(twice, upstream, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND)));
    }

    @Test
    public void kind14BackendShutdown() throws Exception {
        rc.t_2 shutdown = new rc.t_2();
        w.Camera2Backend backend = new w.Camera2Backend(new w.Camera2Backend.Controller(shutdown, l9.f0_2.a(0, BufferOverflow.SUSPEND, null, 0)));
        w.OpenedCamera c1 = new w.OpenedCamera("1"), c2 = new w.OpenedCamera("2");
        // Shutdown must finish with Unit and complete the deferred given to the controller,
        // whatever c1.a and c2.a were set to.
        c1.a.B(true);
        c2.a.B(false);
        backend.g.addAll(Arrays.asList(c1, c2));
        assertEquals(kotlin.Unit.INSTANCE, run(new PipelineCoroutine(backend, null, 14), null));
        assertTrue(shutdown.a.isCompleted());
    }

    @Test
    public void kind15CameraStatuses() throws Exception {
        w.CameraStatusTracker listener = new w.CameraStatusTracker();
        uc.h_2 statuses = (c, k) -> c.a("OPEN", k);
        // Each status emitted for camera 0 is recorded by the listener under that id.
        run(new PipelineCoroutine(new pa.CameraStatusSource(statuses), "0", listener, null, 15), null);
        assertEquals("OPEN", listener.statuses.get("0"));
    }

    @Test
    public void kind16OpenCameraReportsErrors() throws Exception {
        w.CameraOpenListener callback = new w.CameraOpenListener();
        pb.PipelineFlow opener = new pb.PipelineFlow(0, null, null) {
            public void z(String id, w.CameraOpenListener cb) throws android.hardware.camera2.CameraAccessException {
                throw new android.hardware.camera2.CameraAccessException(4);
            }
        };
        // The opener's CameraAccessException is caught. The body returns null and passes reason 4
        // on to the callback.
        assertNull(run(new PipelineCoroutine(new f9_2(opener), "0", callback, null, 16), null));
        assertEquals(4, callback.error.b.a);
    }

    @Test
    public void kind17ProcessingQueue() throws Exception {
        List<Object> done = new ArrayList<>();
        tc.h_2 input = l9.f0_2.a(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null, 0);
        j_2 queue = new j_2(input,
                (Function2<Object, Object, Object>) (item, k) -> done.add(item));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Items sent into the input channel reach the processing function in the order they were
        // sent.
        launch(scope, new PipelineCoroutine(queue, null, 17));
        input.d("a");
        input.d("b");
        assertEquals(Arrays.asList("a", "b"), done);
        // Cancelling the scope ends the queue with no error recorded.
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(queue.ended);
        assertNull(queue.error);
    }

    /**
     * Like the other launch helper, but the caller supplies the scope and the body is passed
     * through as it is.
     */
    static Job launch(CoroutineScope scope, Object body) {
        return rc.d0_2.u(scope, null, body, 3);
    }
}
