/*
 * Tests DispatchRunnable, a Runnable whose integer kind decides what to do with the single payload
 * it wraps. Each test builds a payload, calls run through the helper and checks the side effect.
 * The cases cover running callbacks once, lifecycle events, serial executor redispatch, audio
 * start and stop, self-rescheduling backfill and collection tasks, overlay building gated by a
 * migration row, and error wrapping. drain waits for work posted to a TaskQueue's executor before
 * any assertion, and n counts how often test callbacks fired.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.*;
import app.auth.internal.DocumentWriteTracker;
import app.auth.internal.ProviderFactory;
import audio.AudioSource;
import auth.User;
import back.*;
import callbacks.AudioSourceCallback;
import camera.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.*;
import com.google.firebase.storage.d0_2;
import credentials.CredentialRequestController;
import credentials.exceptions.UnknownTypeException;
import datastore.*;
import executors.SerialExecutor;
import fonts.FontPrefetcher;
import holder.Holder;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.h_2;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import jobs.JobState;
import keys.PendingValue;
import migration.DataMigrations;
import app.mutation.MutationBatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.Persistence;
import remote.*;
import scheduling.*;
import selector.SelectorController;
import service.*;
import store.MetadataStore;
import sync.*;
import tasks.DeferredAction;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit makes a new test instance for every test, so each test starts with n at 0.
     */
    int n;

    static void run(Object payload, int kind) {
        new DispatchRunnable(payload, kind).run();
    }

    /**
     * Queues a latch countdown behind the work already posted and waits for it. This only acts as
     * a barrier if the executor runs tasks in the order they were submitted.
     */
    static void drain(TaskQueue q) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        q.executor.execute(done::countDown);
        done.await();
    }

    @Test public void kind0RunsCameraTaskBody() {
        run((CameraTask) c -> n = 1, 0);
        assertEquals(1, n);
    }

    @Test public void kind1SendsPauseThenStop() {
        ProcessLifecycleOwner o = new ProcessLifecycleOwner();
        run(o, 1);
        // A fresh owner gets both events and ends in CREATED.
        assertTrue(o.c && o.d);
        assertEquals(Lifecycle.State.CREATED, o.f.c);
        o = new ProcessLifecycleOwner();
        o.a = o.b = 1;
        // Once the fields a and b are 1, run leaves the lifecycle state at INITIALIZED instead.
        run(o, 1);
        assertEquals(Lifecycle.State.INITIALIZED, o.f.c);
    }

    @Test public void kind2RunsCallbackOnce() {
        PendingCallback p = new PendingCallback();
        p.callback = () -> n++;
        run(p, 2);
        // Running twice shows the callback fires at most once per PendingCallback.
        run(p, 2);
        assertEquals(1, n);
    }

    @Test public void kind3HandsHostToDefaultBack() {
        run(new BackCallbackHost() { public void onBackPressed() { n++; } }, 3);
        assertEquals(1, n);
    }

    @Test public void kind4RunsAttemptAndCompletesOnQueue() throws Exception {
        SyncRequest r = new SyncRequest();
        Backend backend = new Backend();
        r.target = new RemoteTarget(backend);
        r.queue = new TaskQueue();
        DocumentWriteTracker[] seen = {null};
        // The function receives a DocumentWriteTracker whose source is the target's backend, and
        // the task it returns feeds r.result.
        r.function = (TaskFunction) t -> {
            seen[0] = t;
            TaskCompletionSource<Object> s = new TaskCompletionSource<>();
            s.setResult("x");
            return s.getTask();
        };
        run(r, 4);
        // The completion is posted to r.queue, so the queue is drained before the result is read.
        drain((TaskQueue) r.queue);
        assertSame(backend, seen[0].source);
        assertEquals("x", r.result.getTask().getResult());
    }

    @Test public void kind5RunsOneTaskAndRedispatches() {
        List<Runnable> sent = new ArrayList<>();
        SerialExecutor se = new SerialExecutor(sent::add);
        se.queue.add(() -> n++);
        se.queue.add(() -> n++);
        // One dispatch runs only the head task and hands one new runnable to the wrapped executor
        // for what is left.
        run(se, 5);
        assertEquals(1, n);
        assertEquals(1, sent.size());
        se.running.set(true);
        // With running already true, a dispatch runs nothing.
        run(se, 5);
        assertEquals(1, n);
    }

    @Test public void kind6AppliesQueuedProvidersOnce() {
        CaptureSession s = new CaptureSession();
        ProviderList p = new ProviderList();
        s.pendingTask = "t";
        s.pendingProviders = p;
        // The pending providers replace the session's providers, and both pending fields are
        // cleared so a later run has nothing to apply.
        run(s, 6);
        assertSame(p, s.providers);
        assertNull(s.pendingTask);
        assertNull(s.pendingProviders);
    }

    @Test public void kinds7To24Delegate() {
        run((UseCaseRunner) () -> n++, 7);
        // Uses the constructor that takes a boolean in place of a kind.
        new DispatchRunnable(new Holder(), true).run();
        run((DeferredAction) () -> n++, 16);
        run((SessionRunner) () -> n++, 22);
        // The override counts only a false argument, so this adds 1 when kind 24 calls c(false).
        run(new h_2() { public void c(boolean f) { n += f ? 0 : 1; } }, 24);
        // Kind 11 lets the exception from k propagate. n still reaches 5 below, so a runs as well.
        assertThrows(IllegalStateException.class, () -> run(new w_2() {
            public void k() { throw new IllegalStateException(); }
            public void a() { n++; }
        }, 11));
        // Kinds 7, 16, 22, 24 and 11 each add 1.
        assertEquals(5, n);
        FontPrefetcher f = new FontPrefetcher(new FlutterEngine());
        run(f, 15);
        // Kind 15 leads to the engine's Flutter JNI marking fonts as prefetched.
        assertTrue(f.engine.flutterJni.fontManagerPrefetched);
    }

    @Test public void kind8StopsStartedSourceOnly() {
        AudioSource a = new AudioSource();
        a.state = 2;
        a.recording = true;
        // Kind 8 acts only when state is 2: it moves state to 1 and clears recording.
        run(a, 8);
        assertEquals(1, a.state);
        assertFalse(a.recording);
        a.state = 3;
        a.recording = true;
        // With state 3 nothing changes, and recording stays true.
        run(a, 8);
        assertTrue(a.recording);
    }

    @Test public void kind10StartsOnlyInStartedState() {
        AudioSourceCallback cb = new AudioSourceCallback();
        AudioSource a = new AudioSource();
        cb.source = a;
        // In the default state the callback only marks the source ready.
        run(cb, 10);
        assertTrue(a.ready);
        assertFalse(a.recording);
        a.state = 2;
        // Once state is 2, the callback also starts recording.
        run(cb, 10);
        assertTrue(a.recording);
    }

    @Test public void kind12BackfillsAndReschedules() {
        d0_2 b = new d0_2();
        b.d = new Persistence();
        b.unindexed.add("doc");
        ThreeSlotNode t = new ThreeSlotNode(0, false);
        t.d = b;
        t.c = new TaskQueue();
        // Each unindexed document is copied to indexed. t.b then holds a new node whose own b is
        // another kind 12 runnable, so the backfill schedules itself again.
        run(t, 12);
        assertEquals(List.of("doc"), b.indexed);
        assertEquals(12, ((DispatchRunnable) ((ThreeSlotNode) t.b).b).kind);
    }

    @Test public void kind13CollectsAndReschedules() {
        GarbageCollectionScheduler g = new GarbageCollectionScheduler();
        LocalStore s = new LocalStore();
        s.persistence = new Persistence();
        g.localStore = s;
        g.collector = new JobHandle();
        g.queue = new TaskQueue();
        // Collection starts, and g.task is replaced by a node that carries another kind 13
        // runnable for the next round.
        run(g, 13);
        assertTrue(g.started);
        assertEquals(13, ((DispatchRunnable) ((ThreeSlotNode) g.task).b).kind);
    }

    @Test public void kind14BuildsOverlaysOnceFlagged() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data_migrations (migration_name TEXT)");
        db.execSQL("CREATE TABLE mutation_queues (uid TEXT)");
        db.execSQL("INSERT INTO mutation_queues VALUES ('u1'), ('u1'), ('u2')");
        // SQLiteDatabase.create(null) gives an in-memory database. u1 appears twice in
        // mutation_queues, and u1's queue holds batch 4 writing key k.
        SqlitePersistence p = new SqlitePersistence(db);
        DataMigrations m = new DataMigrations();
        m.persistence = p;
        p.documentCache.documents.put("k", "doc");
        ((SyncRequest) p.mutationQueue(new User("u1"), null)).entries().add(new MutationBatch(4, List.of("k")));
        Map<Object, Integer> overlays = p.overlayCache(new User("u1")).overlays;
        // Without a BUILD_OVERLAYS row, the run must build nothing.
        run(m, 14);
        assertTrue(overlays.isEmpty());
        db.execSQL("INSERT INTO data_migrations VALUES ('BUILD_OVERLAYS')");
        // With the row present, the run writes an overlay for k at batch id 4 and then deletes the
        // migration row.
        run(m, 14);
        assertEquals(Map.of("k", 4), overlays);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "data_migrations"));
    }

    @Test public void kinds18And25ReportSelectorFailure() {
        List<Exception> errors = new ArrayList<>();
        // Both kinds report through the supplied consumer. Kind 25 reports an
        // UnknownTypeException, and both messages are identical and begin with the selector launch
        // failure text.
        run((CredentialRequestController) () -> errors::add, 18);
        run((SelectorController) () -> errors::add, 25);
        assertTrue(errors.get(1) instanceof UnknownTypeException);
        assertEquals(errors.get(0).getMessage(), errors.get(1).getMessage());
        assertTrue(errors.get(0).getMessage().startsWith("Failed to launch the selector UI."));
    }

    @Test public void kind19WritesMarkedValueOnce() {
        MetadataStore st = new MetadataStore();
        PendingValue p = new PendingValue("s", st);
        p.reference.set("u1", true);
        // The reference is marked true, so kind 19 writes u1 under the key s/user.
        run(p, 19);
        assertEquals("u1", st.values.remove("s/user"));
        // The second run writes nothing, so the value is written only once.
        run(p, 19);
        assertTrue(st.values.isEmpty());
    }

    @Test public void kind21CancelsLiveJobAndClears() {
        DebouncedJob d = new DebouncedJob();
        d.job = new JobHandle();
        d.pending = "p";
        // A live job is cancelled and the pending value is cleared.
        run(d, 21);
        assertTrue(((JobState) d.job.state).cancelled);
        assertNull(d.pending);
        d.job = new JobHandle() { public void cancel() { n++; } };
        ((JobState) d.job.state).finished = true;
        // A job whose state is already finished is not cancelled, so the overriding cancel never
        // adds to n.
        run(d, 21);
        assertEquals(0, n);
    }

    @Test public void kind23PostsStreamFinish() {
        SessionController c = new SessionController(new Handler(Looper.getMainLooper()));
        // The finish is posted to the main looper, so it only happens once idle runs that looper's
        // queue.
        run(new SessionHandle(c), 23);
        assertFalse(c.finished);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.finished);
    }

    @Test public void kind26OpensStreamAndSchedulesOneHealthCheck() {
        RemoteStream s = new RemoteStream();
        s.queue = new TaskQueue();
        s.backoff.currentDelayMs = 5;
        ProviderFactory pf = new ProviderFactory();
        pf.stream = s;
        // Opening resets the backoff delay from 5 to 0 and moves the stream to Open.
        run(pf, 26);
        Object check = s.healthCheck;
        run(pf, 26);
        assertEquals(StreamState.Open, s.state);
        assertEquals(0, s.backoff.currentDelayMs);
        // The second run keeps the same health-check object, so only one check is scheduled.
        assertSame(check, s.healthCheck);
    }

    @Test public void kind27TimesOutToOffline() {
        OnlineStateTracker t = new OnlineStateTracker();
        t.timer = "x";
        // A pending timer is cleared and the state is set to 3.
        run(t, 27);
        assertNull(t.timer);
        assertEquals(3, t.state);
        // Once the timer is null, another run throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(t, 27));
    }

    @Test public void kind28WrapsFatalErrors() {
        Exception x = new IllegalStateException();
        // An Exception payload is rethrown inside a RuntimeException with a fixed message and the
        // payload as its cause.
        RuntimeException r = assertThrows(RuntimeException.class, () -> run(x, 28));
        assertSame(x, r.getCause());
        assertEquals("Internal error in Cloud Firestore (26.6.0).", r.getMessage());
        OutOfMemoryError o = new OutOfMemoryError();
        // An OutOfMemoryError payload comes back as an OutOfMemoryError whose cause is the
        // payload.
        assertSame(o, assertThrows(OutOfMemoryError.class, () -> run(o, 28)).getCause());
    }

    @Test public void defaultRunsScheduledTaskOnceOnQueue() throws Exception {
        TaskQueue q = new TaskQueue();
        // Delay 0 lets the scheduled body run once the queue drains. The explicit kind 29 dispatch
        // on the queue must not run it a second time, and t.c ends up null.
        ThreeSlotNode t = (ThreeSlotNode) q.schedule(TimerKind.INDEX_BACKFILL, 0L, () -> n++);
        drain(q);
        q.executor.execute(new DispatchRunnable(t, 29));
        drain(q);
        assertEquals(1, n);
        assertNull(t.c);
        // A further run outside the executor throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(t, 29));
    }
}
