/*
 * Drives TaskRunner, whose constructor overloads each set up a different job, through one test per
 * job under Robolectric: still-capture pipeline wiring, dual-surface edge linking, config
 * builders, component and instance providers, transport scheduling, paged listings, account
 * profile calls, messaging token fetch, topic queue loading, a batching loop, file sharing,
 * request headers and key creation. Most tests share one CoreApp over the Robolectric application.
 * Work posted to the main looper takes effect only after idle() runs it, so several tests assert
 * both before and after that call.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.util.Size;
import app.CoreApp;
import appcheckimpl.*;
import authcomponents.AuthDependencies;
import cameraimpl.*;
import camerainterop.OptionUnpacker;
import capture.*;
import channel.Recorder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.google.firebase.storage.*;
import common.*;
import components.Qualified;
import dualsurface.*;
import heartbeat.HeartBeatCollector;
import java.io.*;
import java.net.*;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import models.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import processing.*;
import rpc.RpcSender;
import runtime.*;
import scheduling.DefaultScheduler;
import settings.*;
import share.ShareResultManager;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The messaging test below expects the sender value 123, the same digits this application id
     * carries.
     */
    final CoreApp app = new CoreApp(ctx, new CoreApp.Options("1:123:android:ab"));

    /**
     * Drains the paused main looper; captureStartMarksCurrentRequestStarted shows a posted change
     * is still invisible until this runs.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    TaskRunner pipeline(Map<OptionKey, Object> options) {
        // Every pipeline gets a no-op unpacker under CAPTURE_UNPACKER, written into the caller's
        // map, so that map must be mutable; this is why callers wrap Map.of in a HashMap, since
        // put on Map.of throws UnsupportedOperationException.
        options.put(OptionId.CAPTURE_UNPACKER, (OptionUnpacker) (c, b) -> { });
        // A fixed 640x480 size and a bare characteristics object from Robolectric keep the
        // pipeline independent of any device.
        return new TaskRunner(new ImageCaptureConfig(35, options), new Size(640, 480), ShadowCameraCharacteristics.newCameraCharacteristics(), false);
    }

    @Test public void buildsStillCapturePipeline() {
        // With no format option the capture input lists a single output format; setting
        // OUTPUT_FORMAT to 1 adds a second format ahead of it.
        assertEquals(List.of(256), ((CaptureInput) pipeline(new HashMap<>()).extra).outputFormats);
        assertEquals(List.of(32, 256), ((CaptureInput) pipeline(new HashMap<>(Map.of(ImageFormatOption.OUTPUT_FORMAT, 1))).extra).outputFormats);
    }

    @Test public void captureStartMarksCurrentRequestStarted() {
        TaskRunner r = pipeline(new HashMap<>());
        CaptureInput in = (CaptureInput) r.extra;
        // A capture start before any request has reached the edge must be tolerated once its
        // posted work runs.
        in.primaryCallback.onCaptureStarted();
        idle();
        ProcessingRequest request = new ProcessingRequest();
        request.captureState.aborted = true;
        // Handing the request to primaryEdge makes it the request that later capture starts are
        // applied to.
        in.primaryEdge.accept(request);
        in.primaryCallback.onCaptureStarted();
        idle();
        // An aborted request is left unmarked even after the posted work runs.
        assertFalse(request.captureState.started);
        request.captureState.aborted = false;
        in.primaryCallback.onCaptureStarted();
        // Once abort is cleared the mark is still posted, not applied, so it stays false until
        // idle() runs it.
        assertFalse(request.captureState.started);
        idle();
        assertTrue(request.captureState.started);
    }

    @Test public void configureOutputsClosesReaderAfterSurface() {
        TaskRunner r = pipeline(new HashMap<>());
        r.configureOutputs();
        idle();
        // configureOutputs posts work that ends by closing the SafeCloseReader reached through
        // tertiary, so the check only holds after idle().
        assertTrue(((SafeCloseReader) ((j_2) r.tertiary).b).closed);
    }

    @Test public void linksDualOutputEdge() {
        DualSurfaceProcessor processor = new DualSurfaceProcessor();
        SurfaceEdge in = new SurfaceEdge(new StreamSpec(new Size(4, 3)), false), out = new SurfaceEdge(null, true);
        OutConfig c = new OutConfig(new Rect(), 90, true, 34);
        // The input edge is passed twice, and two identical OutConfigs are mapped to the single
        // output edge.
        new TaskRunner(null, null, processor).linkOutputEdge(null, null, in, in, Map.entry(new OutConfigPair(c, c), out));
        assertTrue(out.linked);
        // Supplying a value for the output's surface, even null, lets the processor register that
        // output once the main looper runs.
        out.settableSurface.surface.set(null);
        idle();
        assertEquals(1, processor.outputs.size());
    }

    @Test public void buildersListMissingFields() {
        // An all-null builder names all five missing properties in one message instead of failing
        // on the first.
        assertEquals("Missing required properties: surface sharedSurfaces mirrorMode surfaceGroupId dynamicRange", assertThrows(IllegalStateException.class, () -> new TaskRunner(null, null, null, null, null, 0).buildOutputConfig()).getMessage());
        // With every field present the build succeeds and keeps the fourth argument, 2, as
        // surfaceGroupId.
        assertEquals(2, new TaskRunner(new DeferrableSurface(), List.of(), 1, 2, new cameracore.DynamicRange(), 0).buildOutputConfig().surfaceGroupId);
        assertEquals(2, new TaskRunner(1, 44100, 44100, 2, 2, 0).buildAudioConfig().channelCount);
        // The audio builder also checks ranges: channelCount 0 and audioFormat -1 are both named
        // as non-positive, while the 44100 rates pass.
        assertEquals("Required settings missing or non-positive: channelCount audioFormat", assertThrows(IllegalArgumentException.class, () -> new TaskRunner(1, 44100, 44100, 0, -1, 0).buildAudioConfig()).getMessage());
    }

    @Test public void getComponentsPassesQualifiedSlots() {
        Qualified q = new Qualified();
        // Five Qualified slots become five declared dependencies of the FirebaseAuthRegistrar
        // returned for an empty ComponentContainer.
        assertEquals(5, ((FirebaseAuthRegistrar) new TaskRunner(q, q, q, q, q, 0).getComponents(new components.ComponentContainer() { })).dependencies.size());
    }

    /**
     * Implements every interface the builders below inject, so one instance can fill all their
     * slots; persist and execute ignore their arguments.
     */
    static final class Fake implements installations.InstallationsApi, SessionSettings, SessionLifecycle, contexts.ExecutionContext, SessionClock, AppDetails, SettingsCache, SettingsStore, backends.BackendRegistry, store.EventStore, Executor {
        public void persist(TransportContext c, Object e) { }
        public void execute(Runnable r) { }
    }

    @Test public void getBuildsByKind() {
        Fake fake = new Fake();
        // Every slot gets the same factory, so each assertion only checks which field the built
        // object stores the injected value in.
        inject.InstanceFactory f = () -> fake;
        assertSame(fake, ((SessionsInstance) new TaskRunner(new registrations.AppHolder(app), f, f, f, f, 0).get()).executionContext);
        assertSame(fake, ((SettingsFetcher) new TaskRunner(f, f, f, f, f).get()).store);
        provision.Supplier x = () -> fake;
        work.WorkSchedulerRef w = () -> (work.WorkSchedulerRef) () -> null;
        // Kind 1, with a WorkSchedulerRef whose nested ref answers null, builds a DefaultScheduler
        // whose guard is the injected object.
        assertSame(fake, ((DefaultScheduler) new TaskRunner(x, x, w, x, x, 1).get()).guard);
    }

    @Test public void scheduleQueuesEventOnSchedulerExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Object> stored = new ArrayList<>();
        timing.Clock clock = () -> 7;
        // The scheduler queues work on queued instead of running it, and its store callback
        // appends each persisted event to stored; both clocks read 7.
        TransportRuntime runtime = new TransportRuntime(new DefaultScheduler(queued::add, null, null, (c, e) -> stored.add(e), null), clock, clock);
        // The Transformer turns the String payload into bytes, which is where the asserted hi
        // comes from.
        new TaskRunner(new TransportContext("b", 0), "name", new Encoding("proto"), (Transformer) p -> ((String) p).getBytes(), runtime, 0).schedule(new Event("hi", 2, null), e -> stored.add(e));
        // Nothing is stored before the queued task runs; afterwards the first stored entry is the
        // built event carrying those bytes.
        queued.get(0).run();
        assertEquals("hi", new String(((events.EventBuilder) stored.get(0)).payload.bytes));
    }

    @Test public void thenPagesStorageListing() {
        p_2 ref = new p_2();
        // The first result ends with t and the page stored under t ends with null, so the runner
        // follows one continuation, merges the first lists of both pages into i1, i2, and
        // completes done.
        ref.pages.put("t", new h_2(List.of("i2"), List.of("p2"), null));
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new TaskRunner(new ArrayList<>(), new ArrayList<>(), new direct.DirectExecutor(), done, ref, 0).then(Tasks.forResult(new h_2(List.of("i1"), List.of("p1"), "t")));
        assertEquals(List.of("i1", "i2"), ((h_2) done.getTask().getResult()).a);
    }

    @Test public void remoteEventText() {
        // The same six-int constructor as the audio builder above; with 13 as the last argument,
        // toString prints the first five values as the RemoteEvent counts.
        assertEquals("RemoteEvent{snapshotVersion=1, targetChanges=2, targetMismatches=3, documentUpdates=4, resolvedLimboDocuments=5}", new TaskRunner(1, 2, 3, 4, 5, 13).toString());
    }

    /**
     * n keeps the token and user it is given and a keeps the Status, so the tests can inspect what
     * the runner reported.
     */
    static final class Result implements b0_2 {
        p1_2 token; m1_2 user; Status status;
        public void n(p1_2 t, m1_2 u) { token = t; user = u; }
        public void a(Status s) { status = s; }
    }

    /**
     * Captures the request passed to setAccountInfo and answers at once with an empty y1_2, so the
     * follow-up step runs before the call returns.
     */
    static final class Writer extends b9_2 {
        ProfileRequest sent;
        @Override public void setAccountInfo(ProfileRequest request, p0_2 callback) { sent = request; callback.o(new y1_2()); }
    }

    @Test public void profileUpdateAppliesResponse() {
        ProfileRequest req = new ProfileRequest(1);
        req.email = "a@b.c";
        // DISPLAY_NAME is listed for deletion, so applying the response must clear d, which starts
        // as Old.
        req.deletedAttributes.a.add("DISPLAY_NAME");
        m1_2 user = new m1_2();
        user.d = "Old";
        Result result = new Result();
        k_2 errors = new k_2(null);
        TaskRunner r = new TaskRunner(req, result, errors, user, new p1_2("rt", "id", 1L, 0L), new b9_2());
        y1_2 resp = new y1_2();
        resp.c = "id2"; resp.d = "rt2"; resp.e = 3600L;
        // After o receives the response, the user holds the requested email in b, d is cleared,
        // and result gets a token carrying the response's id2.
        r.o(resp);
        assertEquals("a@b.c", user.b);
        assertNull(user.d);
        assertEquals("id2", result.token.b);
        // zza_2 passes its text on to the k_2 callback unchanged.
        r.zza_2("x");
        assertEquals("x", errors.error);
    }

    @Test public void lookupThenUpdate() {
        Result result = new Result();
        k_2 callback = new k_2(null);
        TaskRunner r = new TaskRunner(new ProfileRequest(1), result, callback, new p1_2("rt", "id", 1L, 0L), new Writer());
        // An empty lookup reply fails through the callback with No users.
        r.o(new k1_2());
        assertEquals("No users", callback.error);
        k1_2 found = new k1_2();
        found.a.a.add(new m1_2());
        // With one user found, Writer answers at once, so by return result already holds that same
        // user instance.
        r.o(found);
        assertSame(found.a.a.get(0), result.user);
        r.zza_2("e");
        assertEquals("e", callback.error);
    }

    @Test public void unlinkProvider() {
        Writer writer = new Writer();
        Result result = new Result();
        TaskRunner r = new TaskRunner(new k_2(writer), new p1_2("rt", "local", 1L, 0L), "password", result, new k_2(writer), 4);
        k1_2 found = new k1_2();
        found.a.a.add(new m1_2());
        r.o(found);
        // Once the lookup finds a user, the provider name given to the constructor becomes the
        // only entry of deletedProviders in the request sent to writer.
        assertEquals(List.of("password"), writer.sent.deletedProviders.a);
        r.zza_2("boom");
        // In this overload the error reaches result as a Status holding the text, not the k_2
        // callback as in the tests above.
        assertEquals("boom", result.status.b);
    }

    /**
     * Builds a messaging runner over the shared app, an Installations store in the fid
     * preferences, and a j_2 using the given RpcSender; tests that never fetch a token pass null.
     */
    TaskRunner messaging(RpcSender sender) {
        j_2 rpc = new j_2();
        rpc.a_3 = app;
        rpc.c = sender;
        return new TaskRunner(ctx, app, new installations.Installations(ctx.getSharedPreferences("fid", 0)), rpc, new messaging.MessagingMetadata(ctx));
    }

    @Test public void installationIdFlagThenTokenForId() throws Exception {
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_installation_id_enabled", true);
        // Writes the application's manifest metadata so the installation-id flag reads true.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
        assertTrue(messaging(null).isInstallationIdEnabled());
        android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 261200000;
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        List<Bundle> sent = new ArrayList<>();
        // The sender echoes the request bundle back with registration_id added, so the token read
        // from the reply is tk.
        assertEquals("tk", Tasks.await(messaging(b -> {
            sent.add(b);
            b.putString("registration_id", "tk");
            return Tasks.forResult(b);
        }).getFetchToken()));
        // With the flag set and that package present, the request sent through the RpcSender
        // carries the installation id under appid.
        assertEquals(Tasks.await(new installations.Installations(ctx.getSharedPreferences("fid", 0)).getId()), sent.get(0).getString("appid"));
    }

    @Test public void fetchTokenThroughRpcWithoutFlag() {
        assertFalse(messaging(null).isInstallationIdEnabled());
        List<Bundle> sent = new ArrayList<>();
        // Without the flag the request still goes through the RpcSender; getResult can be read
        // without waiting because the sender answers with an already completed task.
        Task<?> token = messaging(b -> {
            sent.add(b);
            Bundle reply = new Bundle();
            reply.putString("registration_id", "tk");
            return Tasks.forResult(reply);
        }).getFetchToken();
        assertEquals("tk", token.getResult());
        // The request names the sender as 123.
        assertEquals("123", sent.get(0).getString("sender"));
    }

    @Test public void loadTopicQueueSkipsEmptyItems() {
        SharedPreferences prefs = ctx.getSharedPreferences("topics", 0);
        // Entries are split on commas and empty pieces are dropped, so the doubled and trailing
        // commas leave just two operations.
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit();
        // quaternary holds the loaded ArrayDeque, in stored order.
        assertEquals(List.of("S!a", "U!b"), new ArrayList<>((ArrayDeque<?>) TaskRunner.loadTopicQueue(prefs, new ScheduledThreadPoolExecutor(1)).quaternary));
    }

    @Test public void runLoopBatchesAndHandleErrorFlushes() {
        List<Integer> sizes = new ArrayList<>();
        List<Object> flushed = new ArrayList<>();
        Message m = new Message();
        TaskRunner[] r = new TaskRunner[1];
        // On each pass the second lambda gets the pending deque, records its size and removes one
        // message; once it is empty it enqueues m through hasPending and fails through
        // handleError.
        r[0] = new TaskRunner((handlers.BatchHandler) flushed::add, pending -> {
            sizes.add(pending.size());
            pending.removeFirst();
            if (pending.isEmpty() && r[0].hasPending(m)) r[0].handleError(new IllegalStateException());
        });
        // Three messages are queued before the loop starts, which is why the first recorded size
        // is 3.
        for (int i = 0; i < 3; i++) r[0].hasPending(new Message());
        // runLoop is a suspend function, so runBlocking drives it; the IllegalStateException given
        // to handleError ends the loop and surfaces here.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TaskRunner.runLoop(r[0], c)));
        assertEquals(List.of(3, 2, 1), sizes);
        // handleError flushed the pending batch, which by then held only m, to the BatchHandler as
        // one list.
        assertEquals(List.of(List.of(m)), flushed);
        assertFalse(r[0].hasPending(m));
    }

    /**
     * Runs shareFiles and returns the send intent wrapped in the chooser it started; the chooser
     * must also carry a result IntentSender.
     */
    Intent shared(Map<String, Object> args, Recorder result) throws IOException {
        ShareResultManager manager = new ShareResultManager();
        manager.setCallback(result);
        new TaskRunner(ctx, manager).shareFiles(args);
        Intent chooser = shadowOf((android.app.Application) ctx).getNextStartedActivity();
        assertTrue(chooser.hasExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test public void shareTextAnswersUnavailable() throws Exception {
        Recorder result = new Recorder();
        Intent send = shared(Map.of("text", "hi"), result);
        assertEquals("text/plain", send.getType());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
        // The callback is answered with a success carrying the unavailable status string.
        assertEquals("success:dev.fluttercommunity.plus/share/unavailable", result.next());
    }

    @Test public void shareFilesCopiesAndNarrowsType() throws Exception {
        File a = new File(ctx.getFilesDir(), "a.png"), b = new File(ctx.getFilesDir(), "b.jpg");
        java.nio.file.Files.writeString(a.toPath(), "A");
        b.createNewFile();
        Intent one = shared(Map.of("paths", List.of(a.getPath()), "mimeTypes", List.of("image/png")), new Recorder());
        assertEquals("image/png", one.getType());
        // The stream URI opens through the content resolver and yields the original file's content
        // A, so the shared file is a readable copy.
        assertEquals("A", new String(ctx.getContentResolver().openInputStream(one.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class)).readAllBytes()));
        Intent many = shared(Map.of("paths", List.of(a.getPath(), b.getPath()), "mimeTypes", List.of("image/png", "image/jpeg")), new Recorder());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, many.getAction());
        assertEquals("image/*", many.getType());
    }

    @Test public void createCacheDirAndRefusedPaths() {
        TaskRunner r = new TaskRunner(ctx, new ShareResultManager());
        // An empty paths list is refused with IOException.
        assertThrows(IOException.class, () -> r.shareFiles(Map.of("paths", List.of())));
        // createCacheDir answers the share_plus folder under the app cache directory, the same
        // folder on each call.
        assertEquals(new File(ctx.getCacheDir(), "share_plus"), r.createCacheDir());
        String cached = new File(r.createCacheDir(), "c.png").getPath();
        assertThrows(IOException.class, () -> r.shareFiles(Map.of("paths", List.of(cached))));
    }

    @Test public void applyHeadersSetsRequestHeaders() throws Exception {
        HeartBeatCollector beats = new HeartBeatCollector(ctx, Runnable::run);
        beats.heartBeats.add("ua");
        // Registers AuthDependencies so applyHeaders can reach a heartbeat collector holding ua
        // and an app check result carrying token tok and error err.
        app.components.put(AuthDependencies.class, new AuthDependencies(() -> beats, () -> new DefaultAppCheck(new AppCheckResult("tok", "err"))));
        TaskRunner r = new TaskRunner(ctx, app, "1.2.3");
        r.extra = "de";
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost/").openConnection();
        r.applyHeaders(conn);
        // The version passed to the constructor, 1.2.3, sits in the third slash-separated field.
        assertEquals("Android/Fallback/1.2.3/FirebaseCore-Android", conn.getRequestProperty("X-Client-Version"));
        // X-Firebase-Client is built from the collected heartbeats, not copied from them as plain
        // text.
        assertEquals("dWE=", conn.getRequestProperty("X-Firebase-Client"));
        // The app check token is sent even though the same result also carries an error string.
        assertEquals("tok", conn.getRequestProperty("X-Firebase-AppCheck"));
    }

    @Test public void createProcessorLooksUpCapability() {
        screens.Environment env = new screens.Environment();
        env.registry.capabilities.put("k", "cap");
        TaskRunner r = new TaskRunner(new flows.FlowState(), new specs.Spec("id", "k"), null, env, new specs.Handler() { });
        // The spec's key k is found in the environment registry's capabilities, which makes the
        // created processor report supported.
        assertTrue(r.createProcessor(new screens.Arguments(), Map.of(), Map.of()).supported);
    }

    @Test public void extractTopicRootOfMimeType() {
        // The root is the text before the slash, image for image/png; text has no slash, so it
        // falls back to *.
        assertEquals("image", TaskRunner.extractTopicRoot("image/png"));
        assertEquals("*", TaskRunner.extractTopicRoot("text"));
    }

    @Test public void getTaskExceptionFallsBack() {
        Exception e = new Exception();
        assertSame(e, TaskRunner.getTaskException(Tasks.forException(e)));
        // A failed task yields its own exception; a successful one still yields an exception,
        // whose cause carries Unexpected Error.
        assertEquals("Unexpected Error", TaskRunner.getTaskException(Tasks.forResult(1)).getCause().getMessage());
    }

    @Test public void createKeyChecksIdAndTypeUrl() throws Exception {
        u2_2 t = new u2_2();
        z4_2 p = new z4_2();
        // An ASCII type URL with no id is accepted and kept as the key's primary value.
        assertEquals("t/k", TaskRunner.createKey("t/k", t, p, h5_2.e, null).primary);
        // The space at index 1 of a b is rejected, and the message names the URL and that
        // position.
        assertEquals("typeURL a b contains non-ascii character at position 1", assertThrows(GeneralSecurityException.class, () -> TaskRunner.createKey("a b", t, p, h5_2.e, null)).getMessage());
        // The same inputs are rejected when given the id 5, and also when a fresh h5_2 replaces
        // h5_2.e.
        assertThrows(GeneralSecurityException.class, () -> TaskRunner.createKey("k", t, p, h5_2.e, 5));
        assertThrows(GeneralSecurityException.class, () -> TaskRunner.createKey("k", t, p, new h5_2(), null));
    }
}
