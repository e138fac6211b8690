/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance holds an integer kind
 * and an untyped payload. run switches on the kind, casts the payload to the type that branch
 * expects, and does that branch's work. Three branches reschedule themselves by building a new
 * instance with the same payload and kind, which turns garbage collection, index backfill and
 * serial-executor draining into repeating loops. The payload type must match the kind: a mismatch
 * surfaces as a ClassCastException when run is called, not when the instance is built.
 */
package app.dispatch;

import android.database.Cursor;

import androidx.lifecycle.ProcessLifecycleOwner;

import audio.AudioSource;

import auth.User;

import back.BackCallbackHost;
import back.PendingCallback;

import callbacks.AudioSourceCallback;

import cameracore.CaptureCallback;
import camera.CaptureSession;
import camera.DeferredCall;
import camera.Enums;
import camera.ProviderList;
import camera.UseCaseRunner;

import checks.Conditions;

import com.google.android.gms.tasks.Task;

import coroutines.CoroutineRunner;

import credentials.CredentialRequestController;

import datastore.DocumentCache;
import datastore.GarbageCollectionScheduler;
import datastore.JobHandle;
import app.datastore.LocalDocumentStore;
import datastore.MigrationFlagReader;
import datastore.OverlayCache;
import datastore.SqlitePersistence;
import datastore.TaskFunction;

import credentials.exceptions.UnknownTypeException;

import executors.SerialExecutor;

import fonts.FontPrefetcher;

import holder.Holder;

import jobs.JobState;

import keys.PendingValue;

import migration.DataMigrations;

import app.mutation.MutationBatch;

import overlay.OverlayBuilder;

import persistence.Persistence;

import pipeline.DeferredTask;
import pipeline.Logger;

import processing.CaptureState;
import processing.ProcessingRequest;

import remote.OnlineStateTracker;
import remote.RemoteStream;
import remote.RemoteTarget;
import remote.StreamCallback;
import remote.StreamState;

import scheduling.TaskQueue;
import scheduling.TimerKind;

import selector.SelectorController;

import service.DebouncedJob;
import service.SessionController;
import service.SessionHandle;
import service.SessionRunner;

import store.KeyValues;

import support.Helpers;

import sync.CompletionListener;
import app.auth.internal.DocumentWriteTracker;
import app.auth.internal.IntentBuilder;
import sync.LocalStore;
import app.auth.internal.ProviderFactory;
import sync.SyncRequest;

import tasks.DeferredAction;

import diagnostics.Coroutines;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several actions on its payload, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; any value without its own case, including negatives and values
     * above 28, falls to the default branch.
     */
    public final int kind;
    /**
     * Each branch of run casts this to its own type, so it must agree with kind.
     */
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchRunnable(Holder holder, boolean flag) {
        this.kind = 9;
        this.payload = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached for every kind without a case, so the payload must then be a ThreeSlotNode.
            default: {
                androidx.lifecycle.ThreeSlotNode backfill = (androidx.lifecycle.ThreeSlotNode) this.payload;
                ((TaskQueue) backfill.d).checkThread();
                if (backfill.c != null) {
                    backfill.h0();
                    ((Runnable) backfill.b).run();
                }
                break;
            }
            case 28: {
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError carrying a hint about
                // oversized queries, with the original kept as its cause, so handlers matching on
                // the error type still see it. Every other throwable is wrapped in a
                // RuntimeException, so this kind never returns normally.
                Throwable cause = (Throwable) this.payload;
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError error = new OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(cause);
                    throw error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", cause);
            }
            case 27: {
                OnlineStateTracker tracker = (OnlineStateTracker) this.payload;
                // The reference is cleared first because this run is that timer firing. The check
                // then requires the tracker to still be in state 1, since leaving that state is
                // expected to have cancelled the timer.
                tracker.timer = null;
                Conditions.checkState("Timer should be canceled if we transitioned to a different state.", tracker.state == 1);
                Locale locale = Locale.ENGLISH;
                tracker.logFailure("Backend didn't respond within 10 seconds\n");
                tracker.setState(3);
                break;
            }
            case 26: {
                Object[] args = new Object[1];
                // Marks the stream open and resets its backoff so later retries start from the
                // first delay. A 10000 ms health-check timer is armed only if none is pending, so
                // repeated open events do not stack timers.
                RemoteStream stream = (RemoteStream) ((ProviderFactory) this.payload).stream;
                String simpleName = stream.getClass().getSimpleName();
                // The identity hash, printed in hex by %x, tells stream instances of the same
                // class apart in the log.
                args[0] = System.identityHashCode(stream);
                Coroutines.log(1, simpleName, "(%x) Stream is open", args);
                stream.state = StreamState.Open;
                stream.backoff.reset();
                if (stream.healthCheck == null) {
                    stream.healthCheck = stream.queue.schedule(TimerKind.HEALTH_CHECK_TIMEOUT, 10000L, new StreamCallback(stream, 1));
                }
                break;
            }
            case 25: {
                ((SelectorController) this.payload).callback().onError(new UnknownTypeException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            }
            case 24: {
                ((io.flutter.plugin.platform.h_2) this.payload).c(false);
                break;
            }
            case 23: {
                SessionController controller = ((SessionHandle) this.payload).controller;
                // Does no work here: it posts a LifecycleRunnable of kind 17 to the controller's
                // executor, so that work runs on the executor's thread.
                controller.executor.post(new androidx.lifecycle.LifecycleRunnable(controller, 17));
                break;
            }
            case 22: {
                ((SessionRunner) this.payload).execute();
                break;
            }
            case 21: {
                DebouncedJob debounced = (DebouncedJob) this.payload;
                JobHandle job = debounced.job;
                if (job != null) {
                    JobState state = (JobState) job.state;
                    // The job is cancelled only while it is neither cancelled nor finished.
                    // pending is then cleared in every case, so a missing job still resets the
                    // debounce.
                    if (!state.cancelled && !state.finished) {
                        job.cancel();
                    }
                }
                debounced.pending = null;
                break;
            }
            case 20: {
                IntentBuilder builder = (IntentBuilder) this.payload;
                ((AtomicReference) builder.session).set(null);
                Map map = null;
                // Under the builder lock, a marked reference means the entries changed since the
                // last write. They are copied into an unmodifiable snapshot while the KeyValues
                // lock is also held, and the mark is cleared so the same change is not written
                // twice.
                synchronized (builder) {
                    if (((AtomicMarkableReference) builder.intent).isMarked()) {
                        KeyValues keyValues = (KeyValues) ((AtomicMarkableReference) builder.intent).getReference();
                        synchronized (keyValues) {
                            map = Collections.unmodifiableMap(new HashMap<>(keyValues.entries));
                        }
                        AtomicMarkableReference keys = (AtomicMarkableReference) builder.intent;
                        keys.set((KeyValues) keys.getReference(), false);
                    }
                }
                // The write runs outside both locks and uses the snapshot. An unmarked reference
                // leaves map null, so nothing is written.
                if (map != null) {
                    PendingValue owner = (PendingValue) builder.activityOptions;
                    owner.store.writeMap(owner.sessionId, map, builder.enableInstantApps);
                }
                break;
            }
            case 19: {
                PendingValue pending = (PendingValue) this.payload;
                String value = null;
                boolean changed = false;
                // The same mark-and-clear pattern for a single string: the mark is read and
                // cleared under the reference's own lock, and the store is written only if it was
                // marked. The stored string may itself be null, so a separate changed flag records
                // the mark instead of testing value.
                synchronized ((AtomicMarkableReference) pending.reference) {
                    if (((AtomicMarkableReference) pending.reference).isMarked()) {
                        value = (String) ((AtomicMarkableReference) pending.reference).getReference();
                        ((AtomicMarkableReference) pending.reference).set(value, false);
                        changed = true;
                    }
                }
                if (changed) {
                    pending.store.writeValue(pending.sessionId, value);
                }
                break;
            }
            case 18: {
                ((CredentialRequestController) this.payload).callback().onError(new UnknownTypeException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            }
            case 17: {
                ProcessingRequest request = (ProcessingRequest) ((com.google.android.gms.internal.firebase_auth_api.j_2) ((CaptureCallback) this.payload).delegate).a_3;
                // With no processing request attached, the callback does nothing.
                if (request == null) break;
                Logger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                CaptureState captureState = request.captureState;
                Helpers.checkMainThread();
                // started is set only when the capture is neither aborted nor already started, so
                // repeated callbacks leave the state unchanged.
                if (captureState.aborted) break;
                if (captureState.started) break;
                captureState.started = true;
                break;
            }
            case 16: {
                DeferredAction action = (DeferredAction) this.payload;
                action.perform();
                break;
            }
            case 15: {
                FontPrefetcher prefetcher = (FontPrefetcher) this.payload;
                prefetcher.engine.flutterJni.prefetchDefaultFontManager();
                break;
            }
            case 14: {
                DataMigrations migrations = (DataMigrations) this.payload;
                // found is a one-element array so the row reader passed to forEach can report the
                // migration flag back. Without it the branch exits and nothing else is queried.
                Boolean[] found = new Boolean[]{Boolean.FALSE};
                SqlitePersistence db = (SqlitePersistence) migrations.persistence;
                db.query("SELECT migration_name FROM data_migrations").forEach(new MigrationFlagReader(found, 1));
                if (!found[0]) break;
                HashSet<String> uids = new HashSet<>();
                // Collects each distinct user id that has queued mutations. try-with-resources
                // closes the cursor even if reading throws.
                try (Cursor cursor = db.query("SELECT DISTINCT uid FROM mutation_queues").cursor()) {
                    while (cursor.moveToNext()) {
                        uids.add(cursor.getString(0));
                    }
                }
                DocumentCache documentCache = db.documentCache;
                // For each user, the keys touched by all of that user's queued mutation batches go
                // into one set, so a key shared by several batches appears once. Overlays are then
                // recalculated for the cached documents with those keys.
                for (String uid : uids) {
                    User user = new User(uid);
                    LocalDocumentStore mutationQueue = db.mutationQueue(user, db.indexManager(user));
                    Set keys = new HashSet();
                    for (Object batch : (ArrayList) ((SyncRequest) mutationQueue).entries()) {
                        keys.addAll(((MutationBatch) batch).keys());
                    }
                    OverlayCache overlayCache = db.overlayCache(user);
                    new OverlayBuilder(documentCache, mutationQueue, overlayCache, db.indexManager(user), 12).recalculate(documentCache.getAll(keys));
                }
                // Deleting the flag row afterwards stops the migration from running again. If a
                // recalculation throws, this line is never reached and the whole pass repeats on
                // the next run.
                db.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                break;
            }
            case 13: {
                GarbageCollectionScheduler scheduler = (GarbageCollectionScheduler) this.payload;
                LocalStore localStore = (LocalStore) scheduler.localStore;
                JobHandle collector = (JobHandle) scheduler.collector;
                ((Persistence) localStore.persistence).runTransaction("Collect garbage", new DeferredCall(3, localStore, collector));
                scheduler.started = true;
                scheduler.task = ((TaskQueue) scheduler.queue).schedule(TimerKind.GARBAGE_COLLECTION, 300000L, new DispatchRunnable(scheduler, 13));
                break;
            }
            case 12: {
                Object[] args = new Object[1];
                androidx.lifecycle.ThreeSlotNode backfill = (androidx.lifecycle.ThreeSlotNode) this.payload;
                com.google.firebase.storage.d0_2 backfiller = (com.google.firebase.storage.d0_2) backfill.d;
                // The transaction's return value is logged as the count of documents written. The
                // same payload is then rescheduled after 60000 ms (one minute), which makes the
                // backfill a repeating loop.
                args[0] = ((Persistence) backfiller.d).runTransaction("Backfill Indexes", new DeferredTask(backfiller, 9));
                Coroutines.log(1, "IndexBackfiller", "Documents written: %s", args);
                backfill.b = ((TaskQueue) backfill.c).schedule(TimerKind.INDEX_BACKFILL, 60000L, new DispatchRunnable(backfill, 12));
                break;
            }
            case 11: {
                com.google.firebase.storage.w_2 task = (com.google.firebase.storage.w_2) this.payload;
                try {
                    task.k();
                } finally {
                    task.a();
                }
                break;
            }
            case 10: {
                AudioSource source = (AudioSource) ((AudioSourceCallback) this.payload).source;
                // ready is set before the state test, so the source is marked ready even when not
                // in state 2; recording starts only in state 2.
                source.ready = true;
                if (source.state != 2) break;
                source.startRecording();
                break;
            }
            case 9: {
                break;
            }
            case 8: {
                AudioSource source = (AudioSource) this.payload;
                // Only ordinal 1 stops recording, after setting the state to 1. Ordinal 2 logs a
                // warning and changes nothing, and every other ordinal does nothing.
                int ordinal = Enums.ordinal(source.state);
                if (ordinal != 1) {
                    if (ordinal != 2) break;
                    Logger.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    break;
                }
                source.setState(1);
                source.stopRecording();
                break;
            }
            case 7: {
                UseCaseRunner runner = (UseCaseRunner) this.payload;
                runner.refresh();
                break;
            }
            case 6: {
                CaptureSession session = (CaptureSession) this.payload;
                // Under the session lock the pending task is cleared, and any deferred provider
                // list is taken and nulled before it is applied. Each list is therefore applied at
                // most once, even when several of these runs race.
                synchronized (session.lock) {
                    session.pendingTask = null;
                    ProviderList providerList = session.pendingProviders;
                    if (providerList != null) {
                        session.pendingProviders = null;
                        session.applyProviders(providerList);
                    }
                }
                break;
            }
            case 5: {
                SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                Executor executor = serialExecutor.executor;
                ConcurrentLinkedQueue concurrentLinkedQueue = serialExecutor.queue;
                AtomicBoolean atomicBoolean = serialExecutor.running;
                // Only one drain runs at a time. If running is already true this run exits at
                // once, and the active runner's finally block reschedules. Each run executes at
                // most one queued task, then clears the flag and, if tasks remain, posts a new
                // instance. For example, three queued tasks take three executor turns.
                if (!atomicBoolean.compareAndSet(false, true)) break;
                try {
                    Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                } finally {
                    atomicBoolean.set(false);
                    if (!concurrentLinkedQueue.isEmpty()) {
                        executor.execute(new DispatchRunnable(serialExecutor, 5));
                    }
                }
                break;
            }
            case 4: {
                SyncRequest request = (SyncRequest) this.payload;
                RemoteTarget target = (RemoteTarget) request.target;
                // One tracker is made per attempt, over the target's backend. Completion is
                // delivered on the queue's executor.
                DocumentWriteTracker tracker = new DocumentWriteTracker(target.backend);
                ((Task) ((TaskFunction) request.function).apply(tracker))
                        .addOnCompleteListener(((TaskQueue) request.queue).executor, new CompletionListener(0, request, tracker));
                break;
            }
            case 3: {
                BackCallbackHost.process((BackCallbackHost) this.payload);
                break;
            }
            case 2: {
                PendingCallback pending = (PendingCallback) this.payload;
                Runnable runnable = pending.callback;
                // The callback runs before it is cleared, so if it throws it stays set and a later
                // run calls it again.
                if (runnable == null) break;
                runnable.run();
                pending.callback = null;
                break;
            }
            case 1: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                androidx.lifecycle.LifecycleRegistry registry = owner.f;
                // When it is sent, ON_PAUSE always comes before ON_STOP in the same run, and
                // ON_STOP goes out only after a pause has been recorded.
                if (owner.b == 0) {
                    owner.c = true;
                    registry.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a != 0 || !owner.c) break;
                registry.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                owner.d = true;
                break;
            }
            case 0: {
                CameraTask task = (CameraTask) this.payload;
                CoroutineRunner.runBlocking(new CameraTaskContinuation(task, null, 0));
                break;
            }
        }
    }
}
