/*
 * Drives DispatchRunnable through each integer kind. Each call builds a runnable from a kind, a
 * target and an argument, and calls run() once on the test thread. Every test builds the target
 * and argument that kind expects, then checks the side effect on them. reply and firestore cover
 * the two shapes that recur: a reply callback paired with a crash-reporting API, and a database
 * descriptor paired with a reply object. Static state such as CrashReporter.instance, the
 * FirestorePlugin.C map and i7.CoroutineHelpers.a persists between calls, so tests reset it or use
 * distinct names to keep cases apart.
 */
package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import kotlin.jvm.internal.Ref;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static void run(int kind, Object target, Object argument) {
        new DispatchRunnable(kind, target, argument).run();
    }

    /**
     * Captures whatever the kind passes to the reply callback. It stays null if the callback is
     * never invoked.
     */
    static Object reply(int kind) {
        Object[] got = {null};
        run(kind, (qa.PigeonReply) r -> got[0] = r, new qa.CrashReportingApi());
        return got[0];
    }

    @Test
    public void kinds0To2ReportCrashesAndDecide() {
        b7.CrashReporter.instance = null;
        // Kind 0 replies with an object whose b is false, and kind 1 with one whose b is Unit.
        assertEquals(false, ((sb.h_2) reply(0)).b);
        assertSame(kotlin.Unit.INSTANCE, ((sb.h_2) reply(1)).b);
        reply(2);
        // Order matters for the recorded decision. After kinds 0, 1 and 2 the task holds false,
        // while 2 followed by 1 after a reset leaves it true.
        assertFalse(b7.CrashReporter.a().a.h.q.getTask().getResult());
        b7.CrashReporter.instance = null;
        reply(2);
        reply(1);
        assertTrue(b7.CrashReporter.a().a.h.q.getTask().getResult());
    }

    @Test
    public void kind3And4ProvideSurfaces() {
        t0.GlSurfaceHolder holder = new t0.GlSurfaceHolder(new Handler(Looper.getMainLooper()));
        c0.OutputSurfaceRequest request = new c0.OutputSurfaceRequest(new Size(640, 480), false);
        // Kind 3 handles a 640x480 request on the holder. Afterwards holder.e is 1 and holder.E is
        // set.
        run(3, holder, request);
        assertEquals(1, holder.e);
        assertNotNull(holder.E);
        s0.OutputSurfaceProvider out = new s0.OutputSurfaceProvider(8, 8);
        // Kind 4 hands an 8x8 output provider to the same holder. The entry C holds for that
        // provider must be the first of a.outputs.
        run(4, holder, out);
        assertSame(holder.C.get(out), holder.a.outputs.get(0));
    }

    @Test
    public void kind5FinishesJob() {
        JobInfoSchedulerService s =
                Robolectric.setupService(JobInfoSchedulerService.class);
        // Parameters read from an empty parcel are enough, because the check is only that the
        // service marks the job finished.
        run(5, s, android.app.job.JobParameters.CREATOR.createFromParcel(android.os.Parcel.obtain()));
        assertTrue(Shadows.shadowOf(s).getIsJobFinished());
    }

    @Test
    public void kind6RestoresAppCheckToken() {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        u6.AppCheckClient appCheck = new u6.AppCheckClient(new u6.AppCheckClient.Storage(() -> p));
        // Stores a token of the default type as JSON. Kind 6 must parse the token into appCheck.j
        // and then complete the task.
        p.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", "{\"token\":\"T\",\"expiresInMillis\":5}").commit();
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        run(6, appCheck, done);
        assertEquals("T", appCheck.j.a);
        assertTrue(done.getTask().isComplete());
        // With an unrecognised token type, kind 6 removes every stored preference instead of
        // loading a token.
        p.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "FOO").commit();
        run(6, appCheck, new TaskCompletionSource<>());
        assertTrue(p.getAll().isEmpty());
    }

    @Test
    public void kind7ForwardsArguments() {
        List<Object> got = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>(List.of("a"));
        run(7, new u9.ArgumentBridge(new u9.ArgumentBridge.Sink(got::add)), args);
        // The list reaches the sink by reference, since assertSame rules out a copy.
        assertSame(args, got.get(0));
    }

    static ua.FirestoreReply firestore(int kind, FirebaseFirestore[] out, Exception failure) {
        // The database name includes the kind, so different kinds never share the instance
        // FirestorePlugin.a returns for a descriptor.
        ua.DatabaseDescriptor d = new ua.DatabaseDescriptor("app", "db" + kind);
        out[0] = ua.FirestorePlugin.a(d);
        out[0].failure = failure;
        ua.FirestoreReply r = new ua.FirestoreReply();
        run(kind, d, r);
        return r;
    }

    @Test
    public void kind8WaitsForPendingWrites() {
        FirebaseFirestore[] fs = {null};
        assertTrue(firestore(8, fs, null).succeeded);
        // With a failure set, the reply carries an ExecutionException rather than the raw
        // exception.
        assertTrue(firestore(8, fs, new Exception("x")).error instanceof ExecutionException);
    }

    @Test
    public void kind9And13SwitchNetwork() {
        ua.DatabaseDescriptor d = new ua.DatabaseDescriptor("app", "net");
        ua.FirestoreReply r = new ua.FirestoreReply();
        // Kind 13 takes the client offline and kind 9 brings it back online.
        run(13, d, r);
        assertTrue(r.succeeded);
        // The client is reached through the same descriptor, so it is the one both kinds act on.
        app.auth.internal.FirestoreClient client = (app.auth.internal.FirestoreClient) ua.FirestorePlugin.a(d).k.b;
        assertFalse(client.online);
        run(9, d, new ua.FirestoreReply());
        assertTrue(client.online);
        client.terminated = true;
        // Once the client is marked terminated, kind 13 replies with IllegalStateException instead
        // of success.
        run(13, d, r = new ua.FirestoreReply());
        assertTrue(r.error instanceof IllegalStateException);
    }

    @Test
    public void kind10Terminates() {
        FirebaseFirestore[] fs = {null};
        assertTrue(firestore(10, fs, null).succeeded);
        // Kind 10 leaves the instance out of the static C map.
        assertFalse(ua.FirestorePlugin.C.containsKey(fs[0]));
    }

    @Test
    public void kind11TerminatesAll() throws Exception {
        // Registers one instance first so kind 11 has something to clear. The plugin's resets
        // count must rise by exactly one, and the task must succeed.
        ua.FirestorePlugin.a(new ua.DatabaseDescriptor("a", "1"));
        ua.FirestorePlugin plugin = new ua.FirestorePlugin();
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        run(11, plugin, done);
        assertTrue(ua.FirestorePlugin.C.isEmpty());
        assertEquals(1, plugin.resets);
        assertTrue(done.getTask().isSuccessful());
    }

    @Test
    public void kind12SetsLogging() {
        run(12, true, new ua.FirestoreReply());
        // The flag decides i7.CoroutineHelpers.a: true gives 1 and false gives 2.
        assertEquals(1, i7.CoroutineHelpers.a);
        run(12, false, new ua.FirestoreReply());
        assertEquals(2, i7.CoroutineHelpers.a);
    }

    @Test
    public void kind14ClearsPersistence() {
        assertTrue(firestore(14, new FirebaseFirestore[1], null).succeeded);
    }

    @Test
    public void kind15And22SendEvents() {
        ka.ChannelEventSink sink = new ka.ChannelEventSink();
        ua.ListenerRegistration listener = new ua.ListenerRegistration();
        run(15, sink, listener);
        y7.BundleLoader loader = new y7.BundleLoader();
        // Pointing the loader at the same sink lets one list record both events, in call order.
        loader.b.b = sink;
        y7.LoadBundleProgress progress = new y7.LoadBundleProgress();
        run(22, loader, progress);
        assertEquals(List.of(listener, progress), sink.events);
    }

    @Test
    public void kind16Throws() {
        // With a null argument, kind 16 throws NullPointerException out of run().
        assertThrows(NullPointerException.class, () -> run(16, new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), null));
    }

    @Test
    public void kind17CancelsScopes() {
        Ref.ObjectRef<Object> a = new Ref.ObjectRef<>(), b = new Ref.ObjectRef<>();
        a.element = rc.d0_2.b(kotlinx.coroutines.JobKt.Job(null));
        b.element = rc.d0_2.b(kotlinx.coroutines.JobKt.Job(null));
        run(17, a, b);
        // Both references start with scopes built on fresh jobs. After kind 17, rc.d0_2.r returns
        // false for each of them.
        assertFalse(rc.d0_2.r((rc.b0_2) a.element) || rc.d0_2.r((rc.b0_2) b.element));
    }

    @Test
    public void kind18And23DeliverIntents() throws Exception {
        x8.NewIntentListener listener = new x8.NewIntentListener();
        Intent i = new Intent("x");
        run(18, listener, i);
        // Kind 18 delivers the intent to the listener. Kind 23 counts the latch down once, to
        // zero.
        CountDownLatch latch = new CountDownLatch(1);
        run(23, i, latch);
        assertSame(i, listener.received.get(0));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void kind19CompletesWithComputation() {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
        run(19, new x8.PendingComputation(() -> "v"), ok);
        // A throwing computation fails the task with that exception rather than letting it escape
        // from run().
        run(19, new x8.PendingComputation(() -> { throw new IllegalStateException(); }), bad);
        assertEquals("v", ok.getTask().getResult());
        assertTrue(bad.getTask().getException() instanceof IllegalStateException);
    }

    @Test
    public void kind20And21() {
        aa.UseCaseSetup setup = new aa.UseCaseSetup();
        setup.h = new c0.SessionFeatureState();
        // Kind 20 is only checked for completing without throwing.
        run(20, new e0.FeatureGroup(List.of(1)), setup);
        // Creates the directory that the instance for database "db" and key "k" uses under the
        // files dir. Kind 21 must delete it and then succeed the task.
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "firestore/k/db");
        assertTrue(dir.mkdirs());
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        run(21, new FirebaseFirestore("db", "k", RuntimeEnvironment.getApplication()), done);
        assertFalse(dir.exists());
        assertTrue(done.getTask().isSuccessful());
    }

    @Test
    public void kind24To27() {
        int[] ran = {0};
        // The executor runs the runnable inline, so the count is already 1 when kind 24 returns.
        run(24, (java.util.concurrent.Executor) Runnable::run, (Runnable) () -> ran[0]++);
        List<Object> got = new ArrayList<>();
        z0.CameraStateUpdate v = new z0.CameraStateUpdate();
        run(25, new z0.CameraStateHolder(got::add), v);
        z0.ConnectionListeners l = new z0.ConnectionListeners();
        i0.RefCountedSurface c = new i0.RefCountedSurface();
        // The listener stores surface c in r. After kind 26 runs once with an unrelated surface
        // and once with c, ready ends at 1.
        l.r = c;
        run(26, l, new i0.RefCountedSurface());
        run(26, l, c);
        z0.ScheduledInterval interval = new z0.ScheduledInterval();
        i0.CameraIntervalIndex index = new i0.CameraIntervalIndex();
        // The interval sits in both lists, and kind 27 must remove it from each.
        index.b.e.add(interval);
        index.e.add(interval);
        run(27, interval, index);
        assertEquals(List.of(1, v, 1, true, true), List.of(ran[0], got.get(0), l.ready, index.b.e.isEmpty(), index.e.isEmpty()));
    }

    @Test
    public void kind28DeliversOnceAndDefaultQueues() {
        List<Object> got = new ArrayList<>();
        z6.DeferredProvider pool = new z6.DeferredProvider(got::add);
        q8.ValueProvider provided = () -> "v";
        // Kind 28 delivers the provider to the pool once. A second delivery to the same pool
        // throws IllegalStateException.
        run(28, pool, provided);
        assertEquals(List.of(provided), got);
        assertThrows(IllegalStateException.class, () -> run(28, pool, provided));
        z6.ProvidedValueSet host = new z6.ProvidedValueSet();
        run(29, host, provided);
        // Kind 29 runs while host.b is still null, and kind -1 runs after b is set. In the end, a
        // holds the provider once and b holds its value.
        host.b = new HashSet<>();
        run(-1, host, provided);
        assertEquals(List.of(provided), host.a);
        assertEquals(Set.of("v"), host.b);
    }
}
