/*
 * Exercises Dispatcher, whose many constructors each wrap a different object, sometimes with an
 * int kind, and route calls to it. The routes cover method-channel handlers for byte storage,
 * platform views and text input, future callbacks, index and sync-state lookups, and binder
 * requests. Most handler tests go through call(), which feeds one method call to Dispatcher.g and
 * returns what the recording result R saw. The same kind number appears with different wrapped
 * types, so the type passed in, not only the number, selects the behaviour. Robolectric supplies
 * the Android views, binders and input manager.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import android.os.*;
import android.view.View;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.flutter.plugin.editing.l_2;
import io.flutter.plugin.platform.g_2;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * Records which reply method ran last: a stores "NI", b stores "E:" plus the message, and c
     * stores the value. "none" stays when no reply came, which differs from c(null).
     */
    static class R implements ja.MethodResult {
        Object r = "none";
        public void a() { r = "NI"; }
        public void b(String c, String m, Object d) { r = "E:" + m; }
        public void c(Object v) { r = v; }
    }

    static Object call(Dispatcher d, String method, Object args) {
        ja.MethodCall c = new ja.MethodCall();
        c.b = method;
        c.c = args;
        R r = new R();
        // The reply is read right after g returns, so these tests only see replies that g sends
        // before returning.
        d.g(c, r);
        return r.r;
    }

    @Test public void providers() {
        assertEquals("x", Dispatcher.of("x").get());
        assertTrue(Dispatcher.isDialKey(53) && Dispatcher.isDialKey(35) && Dispatcher.isDialKey(42));
        assertFalse(Dispatcher.isDialKey(47));
        Dispatcher d = new Dispatcher(28, false);
        // get fails until a listener is set, and a second setListener fails too, so the listener
        // can be set only once.
        assertThrows(IllegalStateException.class, d::get);
        Dispatcher.setListener(d, () -> "v");
        assertEquals("v", d.get());
        assertThrows(IllegalStateException.class, () -> Dispatcher.setListener(d, () -> "w"));
    }

    @Test public void collectionParentIndex() {
        Dispatcher d = new Dispatcher(5);
        // Indexing the path rooms/r1/msgs files the parent rooms/r1 under the collection id msgs;
        // b returns those parents as a list that rejects changes.
        d.i(new e8.CollectionPath("rooms", "r1", "msgs"));
        assertEquals(List.of("rooms/r1"), d.b("msgs"));
        assertThrows(UnsupportedOperationException.class, () -> d.b("x").add("y"));
    }

    @Test public void futureCallbacks() throws Exception {
        z8.StoreDataFlow h = new z8.StoreDataFlow(null, 0);
        g1.EncoderErrorListener sink = new g1.EncoderErrorListener();
        h.b = sink;
        // Kind 8 passes the error through h.b to the sink, whose code must then read 0.
        new Dispatcher(h, 8).a(new IllegalStateException("boom"));
        assertEquals(0, sink.code);
        bb.Completer k = new bb.Completer();
        c0.CaptureOutcome res = new c0.CaptureOutcome();
        // Kind 0 around a Completer forwards both success and failure to it, checked by identity.
        new Dispatcher(k, 0).onSuccess(res);
        assertSame(res, k.result);
        RuntimeException ex = new RuntimeException();
        new Dispatcher(k, 0).a(ex);
        assertSame(ex, k.failure);
        // apply wraps the function's result in an already completed future: 2 + 1 = 3.
        assertEquals(3, ((p6.ImmediateFuture) new Dispatcher((k.UnaryFunction) x -> (int) x + 1, 0).apply(2)).get());
        assertEquals("tag", new Dispatcher((kotlin.jvm.functions.Function1<Object, Object>) c -> "tag", 0).m(new p2.FutureCompleter()));
    }

    @Test public void byteStore() {
        ja.SharedByteStore s = new ja.SharedByteStore();
        // Preset bytes let get return them under the "data" key of a map.
        s.d = new byte[] {1, 2};
        Dispatcher d = new Dispatcher(s, 17);
        assertArrayEquals(new byte[] {1, 2}, (byte[]) ((Map) call(d, "get", null)).get("data"));
        // With s.a set, get sends no reply at once, as "none" shows, and s.f is filled instead.
        s.a = true;
        assertEquals("none", call(d, "get", null));
        assertNotNull(s.f);
        // put answers success with null and replaces the stored bytes.
        assertNull(call(d, "put", new byte[] {9}));
        assertArrayEquals(new byte[] {9}, (byte[]) s.d);
    }

    @Test public void platformViews() {
        z8.StoreDataFlow h = new z8.StoreDataFlow(null, 0);
        aa.PluginDelegate views = new aa.PluginDelegate(null, 0);
        g_2 c = new g_2(RuntimeEnvironment.getApplication());
        // Kind 16 reaches the platform view controller through two wrappers: h.b holds the
        // delegate, and its b holds the controller.
        views.b = c;
        h.b = views;
        Dispatcher d = new Dispatcher(h, 16);
        // An unregistered view type is reported as an error reply whose message names the type.
        assertTrue(((String) call(d, "create", Map.of("id", 1, "viewType", "foo", "direction", 0))).contains("unregistered type: foo"));
        assertNull(call(d, "clearFocus", 7));
        assertEquals(false, call(d, "isSurfaceControlEnabled", null));
        assertNull(call(d, "setDirection", Map.of("id", 2, "direction", 0)));
        // touch takes a positional list of 16 values; a success reply with null is the only check.
        assertNull(call(d, "touch", Arrays.asList(2, 1, 1, 0, 0, null, null, 0, 0, 0.0, 0.0, 0, 0, 0, 0, 0L)));
        // After id 4 is put in c.B, the first dispose succeeds and the second is answered with an
        // unknown-view error.
        c.B.put(4, "view");
        assertNull(call(d, "dispose", Map.of("id", 4)));
        assertTrue(((String) call(d, "dispose", Map.of("id", 4))).contains("unknown platform view"));
    }

    static Dispatcher textInputDispatcher(l_2 plugin) {
        aa.PluginDelegate t = new aa.PluginDelegate(null, 0);
        t.b = plugin;
        ja.MethodCall o = new ja.MethodCall();
        // The plugin reaches Dispatcher through a PluginDelegate held in the MethodCall's c field,
        // with kind 0.
        o.c = t;
        return new Dispatcher(o, 0);
    }

    @Test public void textInput() throws Exception {
        l_2 p = new l_2(new View(RuntimeEnvironment.getApplication()));
        Dispatcher d = textInputDispatcher(p);
        // setClient takes a JSON array: the client id first, then the configuration object.
        assertNull(call(d, "TextInput.setClient", new JSONArray("[3,{\"inputType\":{\"name\":\"TextInputType.none\"}}]")));
        assertEquals(3, p.e.b);
        assertNull(call(d, "TextInput.setEditingState", new JSONObject("{\"text\":\"ab\",\"selectionBase\":1,\"selectionExtent\":2}")));
        assertEquals("ab", p.k.a);
        // A one-element transform cannot be read as a matrix, so it gets an error reply.
        assertTrue(((String) call(d, "TextInput.setEditableSizeAndTransform", new JSONObject("{\"width\":1,\"height\":1,\"transform\":[1]}"))).startsWith("E:"));
        // The 16 values form a column-major 4×4 matrix with scale 2 and offset (10, 20). The
        // corners (0,0) and (20,10) of the 20×10 rectangle map to (10,20) and (50,40).
        assertNull(call(d, "TextInput.setEditableSizeAndTransform", new JSONObject("{\"width\":20,\"height\":10,\"transform\":[2,0,0,0,0,2,0,0,0,0,1,0,10,20,0,1]}")));
        assertEquals(new android.graphics.Rect(10, 20, 50, 40), p.m);
        assertNull(call(d, "TextInput.setPlatformViewClient", new JSONObject("{\"platformViewId\":5}")));
        assertEquals(4, p.e.a);
        // An empty data string is accepted and answered with success.
        assertNull(call(d, "TextInput.sendAppPrivateCommand", new JSONObject("{\"action\":\"a\",\"data\":\"\"}")));
        assertNull(call(d, "TextInput.clearClient", null));
        assertEquals(1, p.e.a);
    }

    @Test public void resolvePoints() {
        SyncEngine e = new SyncEngine();
        SyncQuery m1 = new SyncQuery(), m2 = new SyncQuery();
        QueryView v1 = new QueryView(), v2 = new QueryView();
        // The views of the two queries hold k1 and k2, k3, and both queries are registered under
        // target 7.
        v1.c.e = e8.DocumentKeys.c.a("k1");
        v2.c.e = e8.DocumentKeys.c.a("k2").a("k3");
        e.state.b.put(m1, v1);
        e.state.b.put(m2, v2);
        e.state.f.put(7, List.of(m1, m2));
        // With no entry in state.h, the keys of every query view under the target are merged.
        assertEquals(Set.of("k1", "k2", "k3"), new Dispatcher(e, 0).resolvePoints(7).a.keySet());
        LimboResolution lr = new LimboResolution("k9");
        lr.b = true;
        e.state.h.put(7, lr);
        // Once state.h holds an entry for 7 with b set, only that entry's key is returned, and the
        // view keys are ignored.
        assertEquals(Set.of("k9"), new Dispatcher(e, 0).resolvePoints(7).a.keySet());
    }

    @Test public void helpers() {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
        Dispatcher s = new Dispatcher(in, 0);
        assertSame(in, s.takeStream());
        // takeStream hands the stream out once, and the second call gets null.
        assertNull(s.takeStream());
        Dispatcher f = new Dispatcher(0);
        f.addLensFacing(1);
        assertEquals(Set.of(new i0.LensFacingFilter(1)), f.head);
        assertThrows(IllegalArgumentException.class, () -> f.addLensFacing(-1));
        c0.RotatableUseCase u = new c0.RotatableUseCase();
        u.rotation = 5;
        u.pendingTargetRotation.set(5);
        // After the flush, J() must report the pending target rotation of 5.
        new Dispatcher(u, 0).flushPendingResult();
        assertEquals(5, u.J());
    }

    @Test public void channels() {
        ka.ChannelMessenger m = new ka.ChannelMessenger();
        // The Dispatcher registers on the messenger in its constructor; the object itself is not
        // kept.
        new Dispatcher(m, 18);
        R r = new R();
        new ka.MethodChannel(m, "flutter/sensitivecontent", ka.StandardMethodCodec.b, 0).x("setContentSensitivity", 1, r);
        // Checking r.r right after x() relies on the messenger delivering and answering inline;
        // null here is a success reply.
        assertNull(r.r);
        new Dispatcher(m, 0);
        R mc = new R();
        new ka.MethodChannel(m, "flutter/mousecursor", ka.StandardMethodCodec.b, 0).x("activateSystemCursor", 1, mc);
        assertNull(mc.r);
        // Dispatcher(m) keeps the channel it creates in head, here the one named flutter/keyevent.
        assertEquals("flutter/keyevent", ((x8.MessageChannel) new Dispatcher(m).head).name);
        List<Object> sent = new ArrayList<>();
        // The print channel's handler records each call's arguments, so the next lines can see
        // what sendHtmlError sent.
        new ka.MethodChannel(m, "print", ka.StandardMethodCodec.b, 0).F((c, res) -> sent.add(c.c));
        ja.MethodCall holder = new ja.MethodCall();
        holder.b = new ka.MethodChannel(m, "print", ka.StandardMethodCodec.b, 0);
        new Dispatcher(new kd.PrintTask(new kd.PrintJob(holder, 4)), 0).sendHtmlError("bad");
        // The error goes out as a map holding the message and the job number 4 from PrintJob.
        assertEquals(List.of(Map.of("error", "bad", "job", 4)), sent);
    }

    @Test public void binderCall() {
        int[] seen = {0};
        Binder b = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen[0] = code * 10 + flags;
                return true;
            }
        };
        j5.RemoteServiceClient client = new j5.RemoteServiceClient();
        client.service = new j5.RemoteServiceProxy(b, "tok");
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        new Dispatcher(new h5.RemoteRequest("r"), 13).accept(client, task);
        // The binder packs its values as code × 10 + flags. 11 means transaction code 1 with flags
        // 1, the platform's one-way flag, so the request is sent without waiting for a reply.
        assertEquals(11, seen[0]);
        // The task completes even though onTransact writes no reply.
        assertTrue(task.getTask().isComplete());
    }

    @Test public void textInputKeyboardAndAutofill() throws Exception {
        l_2 p = new l_2(new View(RuntimeEnvironment.getApplication()));
        Dispatcher d = textInputDispatcher(p);
        // The Robolectric input manager shadow tracks whether the soft keyboard is shown.
        org.robolectric.shadows.ShadowInputMethodManager imm = org.robolectric.Shadows.shadowOf(p.b);
        assertNull(call(d, "TextInput.show", null));
        assertTrue(imm.isSoftInputVisible());
        assertNull(call(d, "TextInput.hide", null));
        assertFalse(imm.isSoftInputVisible());
        // A configuration with an autofill identifier makes p.c non-null.
        assertNull(call(d, "TextInput.setClient", new JSONArray("[1,{\"inputType\":{\"name\":\"TextInputType.text\"},\"autofill\":{\"uniqueIdentifier\":\"u\"}}]")));
        assertNotNull(p.c);
        assertNull(call(d, "TextInput.clearClient", null));
        assertNull(call(d, "TextInput.requestAutofill", null));
        assertNull(call(d, "TextInput.finishAutofillContext", true));
        // An unknown TextInput method gets the "NI" reply.
        assertEquals("NI", call(d, "TextInput.other", null));
    }

    @Test public void credentialBinderCall() {
        String[] token = {null};
        Binder b = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rewinding to 0 reads the interface token from the start of the request, and
                // enforceInterface throws if the token does not match.
                data.setDataPosition(0);
                data.enforceInterface(token[0] = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                // The code is appended to the token, so the check below sees both the interface
                // and code 1.
                token[0] += code;
                return true;
            }
        };
        t5.CredentialClient client = new t5.CredentialClient();
        client.service = new t5.CredentialServiceProxy(b);
        new Dispatcher(new com.google.android.gms.identitycredentials.GetCredentialRequest(new Bundle()), 0).accept(client, new TaskCompletionSource<>());
        assertTrue(token[0].endsWith("IIdentityCredentialService1"));
    }

    @Test public void decodeImage() {
        android.graphics.Bitmap png = android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        png.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        // A 3×2 PNG made on the spot must decode back to width 3.
        assertEquals(3, new Dispatcher(0).decodeImage(java.nio.ByteBuffer.wrap(out.toByteArray()), new da.ImageMetadata()).getWidth());
    }
}
