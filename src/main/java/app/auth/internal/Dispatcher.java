/*
 * Bundles many unrelated callbacks into one class. The int kind chosen at construction decides
 * which branch each method takes and what type the single head field must hold. The class handles
 * Flutter method-channel calls for platform views, a shared byte store and text input, and sends
 * parcelled binder requests to Play services. It also completes capture completers from future
 * callbacks, supplies values as a provider, keeps a collection-parent index, and builds
 * document-key sets for a sync target. Callers must pair each method with a kind whose head has
 * the matching type. For the provider fallback, setListener has to run before get.
 */
package app.auth.internal;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import i0.LensFacingFilter;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.CaptureCompletion;
import inject.Provider;

/**
 * Every interface method casts head to the type its kind expects. Calling a method on an instance
 * built for another kind fails with a ClassCastException rather than being ignored.
 */
public class Dispatcher implements d9.InstanceSupplier, d8.LazyBinding, n0.FutureListener, com.google.android.gms.common.api.internal.j_2, ka.MethodHandler, m8.FieldIndexManager, n0.AsyncTransform, p6.BitmapDecoder, p2.FutureResolver, Provider {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Holds the state for the chosen kind. Kind 5 holds a CollectionParentIndex, 24 an
     * AtomicInteger, 26 an ExtraCroppingQuirk, 22 the instance given to of, and 14 the key-event
     * MessageChannel. Other kinds from the int constructor hold a LinkedHashSet of lens filters.
     * The flag and channel constructors leave it null.
     */
    public Object head;

    /**
     * Stores the caller's object as head without checking it against kind. Any kind is accepted
     * here, so the caller is responsible for passing a head whose type that kind's methods can
     * cast.
     */
    public Dispatcher(Object obj, int kind) {
        this.kind = kind;
        this.head = obj;
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // The kinds listed below get a ready-made head. Every other kind starts with an empty
        // insertion-ordered set, which addLensFacing later fills.
        switch (kind) {
            case 5:
                this.head = new CollectionParentIndex(1);
                break;
            case 24:
                this.head = new AtomicInteger(0);
                break;
            case 26:
                this.head = (ExtraCroppingQuirk) p.QuirkRegistry.a().b(ExtraCroppingQuirk.class);
                break;
            default:
                this.head = new LinkedHashSet();
                break;
        }
    }

    /**
     * Wraps a non-null instance as kind 22, so get returns it unchanged. For null, the message
     * goes to a_2.o, and null is returned if that call comes back.
     */
    public static Dispatcher of(Object obj) {
        if (obj != null) {
            return new Dispatcher(obj, 22);
        }
        com.google.android.recaptcha.internal.a_2.o("instance cannot be null");
        return null;
    }

    // Digits, '#' and '*'.
    public static boolean isDialKey(int code) {
        // For example, code 50 is the digit 2 and returns true, while code 43 ('+') falls in
        // neither range and returns false.
        return (code >= 48 && code <= 57) || code == 35 || code == 42;
    }

    /**
     * Installs the provider that the default branch of get delegates to. It can be set only once:
     * if head already holds a Provider, this throws IllegalStateException. Because head is cast to
     * Provider first, it suits only instances whose head starts null, such as those from the flag
     * constructor.
     */
    public static void setListener(Dispatcher dispatcher, Provider provider) {
        if (((Provider) dispatcher.head) != null) {
            throw new IllegalStateException();
        }
        dispatcher.head = provider;
    }

    @Override
    public void a(Throwable th) {
        // Kind 8 passes 1 for a MediaCodec.CodecException and 0 for any other throwable. Other
        // kinds pass a c0.CaptureCancelledException on as null, meaning no error, and pass every other throwable
        // through.
        switch (this.kind) {
            // Head must be a StoreDataFlow whose field b is an EncoderErrorListener. The error
            // code, message and throwable are all forwarded to that listener.
            case 8:
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException cod = (MediaCodec.CodecException) th;
                    ((g1.EncoderErrorListener) ((z8.StoreDataFlow) this.head).b).b(1, cod.getMessage(), cod);
                    break;
                } else {
                    ((g1.EncoderErrorListener) ((z8.StoreDataFlow) this.head).b).b(0, th.getMessage(), th);
                    break;
                }
            default:
                // A cancellation completes the completer with a null outcome instead of failing
                // it, so a cancelled capture does not surface as an error to the caller.
                if (th instanceof c0.CaptureCancelledException) {
                    CaptureCompletion.b(null, (bb.Completer) this.head);
                    break;
                } else {
                    CaptureCompletion.a(th, (bb.Completer) this.head);
                    break;
                }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Any throwable from either branch, including checked ones such as a binder
        // RemoteException, leaves through sneakyThrow unwrapped. This is needed because accept
        // cannot declare it.
        try {
            int kindValue = this.kind;
            TaskCompletionSource task = (TaskCompletionSource) obj2;
            Object target = this.head;
            switch (kindValue) {
                case 13: {
                    i6.BinderInterface client = (j5.RemoteServiceProxy) ((j5.RemoteServiceClient) obj).h();
                    h5.RemoteRequest request = (h5.RemoteRequest) target;
                    // The parcel layout is the client's interface token, an int 1 that marks a
                    // present request, then the request fields. The order matters because the
                    // receiving side reads the fields in that order.
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(client.c);
                    int unused = w5.ParcelHelpers.a;
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    try {
                        // The last argument 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed
                        // and the call returns without waiting. The finally block recycles the
                        // parcel even if transact throws.
                        client.b.transact(1, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                    // The task completes with null as soon as the one-way call has been sent. This
                    // signals only that the request was handed to the binder.
                    task.setResult(null);
                    break;
                }
                default: {
                    GetCredentialRequest getCredentialRequest = (GetCredentialRequest) target;
                    com.google.android.gms.common.internal.a_2 clientBase = (t5.CredentialClient) obj;
                    // The callback binder receives the task, and this branch never completes the
                    // task itself.
                    t5.CredentialResultBinder callback = new t5.CredentialResultBinder(task, 1);
                    t5.CredentialService service = (t5.CredentialService) clientBase.h();
                    // Call options are built with the flag c cleared before being written after
                    // the request. This makes the final parcel hold the token, the callback
                    // binder, the request and then the options.
                    com.google.android.gms.common.api.f_2 options = new com.google.android.gms.common.api.f_2(-1, -1, 0, true);
                    com.google.android.gms.common.api.e_2 callOptions = new com.google.android.gms.common.api.e_2(options, false);
                    callOptions.c = false;
                    t5.CredentialServiceProxy proxy = (t5.CredentialServiceProxy) service;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    int unused = a6.ParcelWriter.a;
                    data.writeStrongBinder(callback);
                    a6.ParcelWriter.b(data, getCredentialRequest);
                    a6.ParcelWriter.b(data, callOptions);
                    proxy.a(data, 1);
                    break;
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler that this
            // path ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public p6.ImmediateFuture apply(Object obj) throws Exception {
        // Wraps a result computed synchronously in a future. An exception from apply is thrown
        // directly, not delivered through the future.
        Object value = ((k.UnaryFunction) this.head).apply(obj);
        return n0.ImmediateFutures.d(value);
    }

    @Override
    public List b(String str) {
        // Looks up the parents recorded for the collection id. An unknown id yields the shared
        // empty list.
        HashSet hashSet = (HashSet) ((CollectionParentIndex) this.head).parentsByCollectionId.get(str);
        // The set is copied into a new list, so later additions to the index do not show up in a
        // list already returned.
        return hashSet != null ? new ArrayList(hashSet) : Collections.emptyList();
    }

    @Override
    public int c(IndexTarget target) {
        // Every target gets the value 1, whatever its fields.
        return 1;
    }

    @Override
    public void d() {
    }

    @Override
    public void e(e8.IndexDefinition index) {
    }

    @Override
    public List f(IndexTarget target) {
        // Returns null for every target, with no list built.
        return null;
    }

    @Override
    public void g(ja.MethodCall call, ja.MethodResult result) {
        // Kind 16 serves platform-view calls, kind 17 the byte store, and every other kind
        // text-input calls. Unrecognised method names go to result.a().
        switch (this.kind) {
            case 16: {
                z8.StoreDataFlow holder = (z8.StoreDataFlow) this.head;
                aa.PluginDelegate platformViews = (aa.PluginDelegate) holder.b;
                // With no delegate in holder.b, the call is dropped and result is never answered.
                if (platformViews != null) {
                    String method = (String) call.b;
                    Object arguments = call.c;
                    switch (method) {
                        case "create": {
                            Map map = (Map) arguments;
                            // The optional params bytes are only wrapped. id and direction are
                            // unboxed purely to check them, so a missing or non-Integer value
                            // throws before the try block.
                            if (map.containsKey("params")) {
                                ByteBuffer.wrap((byte[]) map.get("params"));
                            }
                            try {
                                ((Integer) map.get("id")).intValue();
                                String viewType = (String) map.get("viewType");
                                ((Integer) map.get("direction")).intValue();
                                // A viewType absent from the registry raises
                                // IllegalStateException. That exception is caught below and
                                // reported with its stack trace as an "error" reply.
                                if (((io.flutter.plugin.platform.g_2) ((aa.PluginDelegate) holder.b).b).a.a.get(viewType) == null) {
                                    throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                                }
                                throw new ClassCastException();
                            } catch (IllegalStateException e) {
                                result.b("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        }
                        case "clearFocus": {
                            int viewId = (Integer) arguments;
                            try {
                                if (((io.flutter.plugin.platform.g_2) ((aa.PluginDelegate) holder.b).b).B.get(viewId) != null) {
                                    throw new ClassCastException();
                                }
                                // An id with no view is not treated as an error. It is logged and
                                // answered with a null success.
                                Log.e("PlatformViewsController2", "Clearing focus on an unknown view with id: " + viewId);
                                result.c(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.b("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        }
                        case "touch": {
                            // Touch arguments arrive as a flat list with indices 0 to 15. Each
                            // element is cast to its expected type, so a shorter list or a wrong
                            // type throws before any lookup.
                            List touch = (List) arguments;
                            int viewId = (Integer) touch.get(0);
                            Number logicalWidth = (Number) touch.get(1);
                            Number logicalHeight = (Number) touch.get(2);
                            ((Integer) touch.get(3)).getClass();
                            ((Integer) touch.get(4)).getClass();
                            touch.get(5);
                            touch.get(6);
                            ((Integer) touch.get(7)).getClass();
                            ((Integer) touch.get(8)).getClass();
                            ((Double) touch.get(9)).getClass();
                            ((Double) touch.get(10)).getClass();
                            ((Integer) touch.get(11)).getClass();
                            ((Integer) touch.get(12)).getClass();
                            ((Integer) touch.get(13)).getClass();
                            ((Integer) touch.get(14)).getClass();
                            ((Number) touch.get(15)).longValue();
                            try {
                                aa.PluginDelegate views = (aa.PluginDelegate) holder.b;
                                views.getClass();
                                io.flutter.plugin.platform.g_2 controller = (io.flutter.plugin.platform.g_2) views.b;
                                // The density comes from the controller's context resources, read
                                // before the view lookup.
                                float density = controller.b.getResources().getDisplayMetrics().density;
                                if (controller.B.get(viewId) != null) {
                                    throw new ClassCastException();
                                } else {
                                    // As with clearFocus, an unknown view id is logged and
                                    // acknowledged with null.
                                    Log.e("PlatformViewsController2", "Sending touch to an unknown view with id: " + viewId);
                                    result.c(null);
                                    break;
                                }
                            } catch (IllegalStateException e) {
                                result.b("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        }
                        case "setDirection": {
                            Map directionMap = (Map) arguments;
                            // The id and direction are read from the map. A missing direction
                            // throws a NullPointerException before the lookup.
                            int viewId = (Integer) directionMap.get("id");
                            ((Integer) directionMap.get("direction")).getClass();
                            try {
                                if (((io.flutter.plugin.platform.g_2) ((aa.PluginDelegate) holder.b).b).B.get(viewId) != null) {
                                    throw new ClassCastException();
                                } else {
                                    Log.e("PlatformViewsController2", "Setting direction to an unknown view with id: " + viewId);
                                    result.c(null);
                                    break;
                                }
                            } catch (IllegalStateException e) {
                                result.b("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        }
                        case "isSurfaceControlEnabled": {
                            FlutterJNI flutterJNI = ((io.flutter.plugin.platform.g_2) platformViews.b).d;
                            boolean enabled = false;
                            // Without a FlutterJNI instance, the reply is false rather than an
                            // error.
                            if (flutterJNI != null) {
                                enabled = flutterJNI.IsSurfaceControlEnabled();
                            }
                            result.c(enabled);
                            break;
                        }
                        case "dispose": {
                            int viewId = (Integer) ((Map) arguments).get("id");
                            try {
                                ((aa.PluginDelegate) holder.b).n(viewId);
                                result.c(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.b("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        }
                        default:
                            result.a();
                            break;
                    }
                }
                break;
            }
            case 17: {
                ja.SharedByteStore store = (ja.SharedByteStore) this.head;
                String method = (String) call.b;
                Object arguments = call.c;
                if (method.equals("get")) {
                    // Marks that a get was requested. When flag a is set and b is not, the result
                    // is parked in f to be answered later. Otherwise the current bytes are encoded
                    // and sent at once.
                    store.c = true;
                    if (!store.b && store.a) {
                        store.f = result;
                    } else {
                        result.c(ja.SharedByteStore.c((byte[]) store.d));
                    }
                } else if (method.equals("put")) {
                    // Put replaces the stored bytes wholesale and acknowledges with null. A later
                    // get returns these bytes unless it is parked.
                    store.d = (byte[]) arguments;
                    result.c(null);
                } else {
                    result.a();
                }
                break;
            }
            default: {
                ja.MethodCall owner = (ja.MethodCall) this.head;
                aa.PluginDelegate textInput = (aa.PluginDelegate) owner.c;
                // With no text-input delegate in owner.c, the call is dropped and result is never
                // answered.
                if (textInput != null) {
                    String method = (String) call.b;
                    Object arguments = call.c;
                    switch (method) {
                        case "TextInput.clearClient": {
                            io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) textInput.b;
                            View view = plugin.a;
                            // State 3 is the one setPlatformViewClient installs for a
                            // virtual-display view. In that state the client is kept, and only the
                            // reply is sent.
                            if (plugin.e.a != 3) {
                                plugin.h.e(plugin);
                                plugin.c();
                                plugin.f = null;
                                plugin.d(null);
                                // Resets the input target to state 1 with id 0. The input
                                // connection is restarted only when insets are available and q(8)
                                // reports false.
                                plugin.e = new io.flutter.plugin.editing.k_2(1, 0);
                                plugin.m = null;
                                int unused = x1.InsetTypes.a;
                                x1.WindowInsetsWrapper insets = x1.ViewInsetsHelper.a(view);
                                if (insets != null && !insets.a.q(8)) {
                                    plugin.b.restartInput(view);
                                }
                            }
                            result.c(null);
                            break;
                        }
                        case "TextInput.hide": {
                            io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) textInput.b;
                            // State 4 is the non-virtual-display platform view set by
                            // setPlatformViewClient. There, only the plugin's own cleanup runs,
                            // and the soft keyboard is not hidden through the window token.
                            if (plugin.e.a == 4) {
                                plugin.c();
                            } else {
                                View view = plugin.a;
                                plugin.c();
                                plugin.b.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            }
                            result.c(null);
                            break;
                        }
                        case "TextInput.requestAutofill": {
                            io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) textInput.b;
                            View view = plugin.a;
                            // AutofillManager exists from API 26. Below that, or when the plugin
                            // has no manager or no g, the request is acknowledged without
                            // notifying autofill.
                            if (Build.VERSION.SDK_INT >= 26 && plugin.c != null && plugin.g != null) {
                                String triggerId = (String) plugin.f.j.b;
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                // The stored rectangle is relative to the view, so it is shifted
                                // to screen coordinates. For example, m = (10,20,110,60) with the
                                // view at (0,100) gives (10,120,110,160). The trigger id's
                                // hashCode serves as the virtual view id.
                                Rect rect = new Rect(plugin.m);
                                rect.offset(location[0], location[1]);
                                plugin.c.notifyViewEntered(view, triggerId.hashCode(), rect);
                            }
                            result.c(null);
                            break;
                        }
                        case "TextInput.finishAutofillContext": {
                            boolean saveForm = ((Boolean) arguments).booleanValue();
                            if (Build.VERSION.SDK_INT >= 26) {
                                AutofillManager autofillManager = ((io.flutter.plugin.editing.l_2) textInput.b).c;
                                if (autofillManager != null) {
                                    // True commits the autofill session so the form can be saved,
                                    // and false cancels it. Either way the reply is null.
                                    if (saveForm) {
                                        autofillManager.commit();
                                    } else {
                                        autofillManager.cancel();
                                    }
                                }
                            } else {
                                textInput.getClass();
                            }
                            result.c(null);
                            break;
                        }
                        case "TextInput.setClient":
                            try {
                                // Arguments are a two-element array: the client id at index 0 and
                                // the configuration object at index 1. A parse failure or a
                                // missing field becomes an "error" reply carrying the message.
                                JSONArray jSONArray = (JSONArray) arguments;
                                int clientId = jSONArray.getInt(0);
                                JSONObject jSONObject = jSONArray.getJSONObject(1);
                                ((aa.PluginDelegate) owner.c).q(clientId, ja.TextInputConfig.a(jSONObject));
                                result.c(null);
                                break;
                            } catch (JSONException | NoSuchFieldException e) {
                                result.b("error", e.getMessage(), null);
                                break;
                            }
                        case "TextInput.setEditingState":
                            try {
                                // The JSON state is parsed before the delegate is touched, so
                                // malformed input leaves the current editing state unchanged.
                                textInput.s(ja.TextEditingState.a((JSONObject) arguments));
                                result.c(null);
                                break;
                            } catch (JSONException e) {
                                result.b("error", e.getMessage(), null);
                                break;
                            }
                        case "TextInput.setEditableSizeAndTransform":
                            try {
                                JSONObject jSONObject = (JSONObject) arguments;
                                double width = jSONObject.getDouble("width");
                                double height = jSONObject.getDouble("height");
                                JSONArray transform = jSONObject.getJSONArray("transform");
                                double[] decomposingTransform = new double[16];
                                // The transform must hold at least 16 numbers, read as a 4x4
                                // matrix. A shorter array makes getDouble throw JSONException,
                                // which is answered as an error.
                                for (int i = 0; i < 16; i++) {
                                    decomposingTransform[i] = transform.getDouble(i);
                                }
                                ((aa.PluginDelegate) owner.c).r(width, height, decomposingTransform);
                                result.c(null);
                                break;
                            } catch (JSONException e) {
                                result.b("error", e.getMessage(), null);
                                break;
                            }
                        case "TextInput.setPlatformViewClient":
                            try {
                                JSONObject jSONObject = (JSONObject) arguments;
                                int platformViewId = jSONObject.getInt("platformViewId");
                                // When usesVirtualDisplay is absent, it defaults to false, which
                                // selects state 4.
                                boolean usesVirtualDisplay = jSONObject.optBoolean("usesVirtualDisplay", false);
                                io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) ((aa.PluginDelegate) owner.c).b;
                                View view = plugin.a;
                                // A virtual display needs focus and a restarted input connection
                                // before input is routed to it. The other path clears j and
                                // switches state.
                                if (usesVirtualDisplay) {
                                    view.requestFocus();
                                    plugin.e = new io.flutter.plugin.editing.k_2(3, platformViewId);
                                    plugin.b.restartInput(view);
                                    plugin.i = false;
                                } else {
                                    plugin.e = new io.flutter.plugin.editing.k_2(4, platformViewId);
                                    plugin.j = null;
                                }
                                result.c(null);
                                break;
                            } catch (JSONException e) {
                                result.b("error", e.getMessage(), null);
                                break;
                            }
                        case "TextInput.sendAppPrivateCommand":
                            try {
                                JSONObject jSONObject = (JSONObject) arguments;
                                String action = jSONObject.getString("action");
                                // getString throws when either key is absent. An empty payload
                                // sends the command with no bundle.
                                String payload = jSONObject.getString("data");
                                Bundle data = null;
                                if (payload != null && !payload.isEmpty()) {
                                    data = new Bundle();
                                    data.putString("data", payload);
                                }
                                io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) ((aa.PluginDelegate) owner.c).b;
                                plugin.b.sendAppPrivateCommand(plugin.a, action, data);
                                result.c(null);
                                break;
                            } catch (JSONException e) {
                                result.b("error", e.getMessage(), null);
                                break;
                            }
                        case "TextInput.show": {
                            io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) textInput.b;
                            InputMethodManager inputMethodManager = plugin.b;
                            View view = plugin.a;
                            ja.TextInputConfig configuration = plugin.f;
                            // With no configuration, or any type code other than 11, the view is
                            // focused and the keyboard shown. Type 11 instead runs cleanup and
                            // hides the keyboard.
                            if (configuration == null || configuration.g.a != 11) {
                                view.requestFocus();
                                inputMethodManager.showSoftInput(view, 0);
                            } else {
                                plugin.c();
                                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            }
                            result.c(null);
                            break;
                        }
                        default:
                            result.a();
                            break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public Object get() {
        // Kind 22 returns the wrapped instance from of. The default branch delegates to the
        // provider installed by setListener and throws IllegalStateException if none was set.
        switch (this.kind) {
            case 1:
                // Each call reads the source's current value and wraps it anew, so the result
                // reflects the value at the time of the call.
                b9.e1_2 value = (b9.e1_2) ((d9.CurrentValueSource) this.head).get();
                return new b9.x0_2(value);
            case 21:
                // Here head is another Dispatcher, and its own head is the settings holder. The
                // getClass call only forces a NullPointerException when that holder is null.
                q6.SettingsHolder settings = (q6.SettingsHolder) ((Dispatcher) this.head).head;
                settings.getClass();
                return settings.h;
            case 22:
                return this.head;
            default:
                Provider delegate = (Provider) this.head;
                if (delegate != null) {
                    return delegate.get();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public void h(p7.DocumentMap tokens) {
    }

    @Override
    public void i(e8.CollectionPath entry) {
        ((CollectionParentIndex) this.head).a(entry);
    }

    @Override
    public void j(IndexTarget target) {
    }

    @Override
    public e8.IndexReadOffset k(String str) {
        // Every collection reports the same offset constant, IndexReadOffset.d.
        return e8.IndexReadOffset.d;
    }

    @Override
    public e8.IndexReadOffset l(IndexTarget target) {
        return e8.IndexReadOffset.d;
    }

    @Override
    public Object m(p2.FutureCompleter completer) {
        // Head must be a Kotlin Function1. Its return value becomes the result for the completer.
        return ((kotlin.jvm.functions.Function1<Object, Object>) this.head).invoke(completer);
    }

    @Override
    public Collection n() {
        // Always returns a new reference to the shared immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public void o(e8.IndexDefinition index) {
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 8:
                // No action on success.
                break;
            default:
                // Every kind but 8 hands the result to CaptureCompletion.b together with the head.
                CaptureCompletion.b((c0.CaptureOutcome) obj, (bb.Completer) this.head);
                break;
        }
    }

    @Override
    public String p() {
        return null;
    }

    @Override
    public void q(String str, e8.IndexReadOffset offset) {
    }

    /**
     * ImageDecoder requires API 28. This instance is passed to the allocator listener, and an
     * IOException is logged and turned into a null result instead of being thrown.
     */
    public Bitmap decodeImage(ByteBuffer byteBuffer, da.ImageMetadata metadata) {
        Bitmap decodeBitmap;
        ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
        try {
            decodeBitmap = ImageDecoder.decodeBitmap(createSource, new da.SoftwareAllocatorListener(this));
        } catch (IOException e2) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e2);
            decodeBitmap = null;
        }
        return decodeBitmap;
    }

    @Override
    public void start() {
    }

    public p7.ImmutableSet resolvePoints(int targetId) {
        // Reads a snapshot of the sync engine's state. Views are keyed by query, query lists by
        // target id, and limbo resolutions by target id.
        QueryState snapshot = ((SyncEngine) this.head).g();
        HashMap views = (HashMap) snapshot.b;
        HashMap queriesByTarget = (HashMap) snapshot.f;
        LimboResolution resolution = (LimboResolution) ((HashMap) snapshot.h).get(targetId);
        p7.ImmutableSet keys;
        // A limbo target whose resolution has flag b set yields just its one document key.
        // Otherwise the keys are the union of the synced keys of every view for the target's
        // queries.
        if (resolution != null && resolution.b) {
            keys = e8.DocumentKeys.c.a(resolution.a);
        } else {
            keys = e8.DocumentKeys.c;
            // A target with no queries, or whose queries have no views, yields the empty key set.
            if (queriesByTarget.containsKey(targetId)) {
                for (SyncQuery query : (List<SyncQuery>) queriesByTarget.get(targetId)) {
                    if (views.containsKey(query)) {
                        p7.ImmutableSet synced = (p7.ImmutableSet) ((QueryView) views.get(query)).c.e;
                        // Insert the smaller set into the larger one.
                        if (keys.a.size() >= synced.a.size()) {
                            // After the swap, keys is the smaller set. For example, sizes 5 and 2
                            // become 2 and 5, so only two insertions run rather than five.
                            p7.ImmutableSet swap = synced;
                            synced = keys;
                            keys = swap;
                        }
                        Iterator iterator = keys.iterator();
                        while (true) {
                            p7.SetIterator cursor = (p7.SetIterator) iterator;
                            if (!((Iterator) cursor.b).hasNext()) {
                                break;
                            }
                            // Each insertion's result is kept, so synced grows one element at a
                            // time. It then becomes the running union for the next query.
                            synced = synced.a(cursor.next());
                        }
                        keys = synced;
                    }
                }
            }
        }
        return keys;
    }

    /**
     * Hands the stream to the caller and clears head. A second call returns null, so only one
     * caller ever owns the stream.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) this.head;
        this.head = null;
        return inputStream;
    }

    public void sendHtmlError(String message) {
        // Reports the error to the print job's channel. The payload carries the message together
        // with the job's g value, so the listener can tell which job failed.
        kd.PrintJob job = ((kd.PrintTask) this.head).d;
        ja.MethodCall channelHolder = job.b;
        HashMap hashMap = new HashMap();
        hashMap.put("error", message);
        hashMap.put("job", job.g);
        ((ka.MethodChannel) channelHolder.b).x("onHtmlError", hashMap, null);
    }

    public void addLensFacing(int lensFacing) {
        // A lens facing of -1 is rejected by the guard before the set is touched. Head must be the
        // LinkedHashSet from the int constructor, and the set keeps the filters in insertion
        // order.
        s.ArgumentGuard.v("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.head).add(new LensFacingFilter(lensFacing));
    }

    public void flushPendingResult() {
        c0.RotatableUseCase owner = (c0.RotatableUseCase) this.head;
        // The pending rotation is taken and cleared under the lock, so a second call finds null
        // and does nothing. N runs only when the pending value differs from what J reports.
        synchronized (owner.pendingTargetRotation) {
            Integer pending = owner.pendingTargetRotation.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != owner.J()) {
                    owner.N();
                }
                return;
            }
        }
    }

    /**
     * Kind 18 listens on the sensitive-content channel, and every other kind on the mouse-cursor
     * channel. Both use the standard method codec and pass this instance to the handler, while
     * head stays null.
     */
    public Dispatcher(ba.MethodChannelMessenger messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18: {
                d5.AcknowledgingCallHandler handler = new d5.AcknowledgingCallHandler(this, 19);
                new ka.MethodChannel(messenger, "flutter/sensitivecontent", ka.StandardMethodCodec.b, 0).F(handler);
                break;
            }
            default: {
                d5.AcknowledgingCallHandler handler = new d5.AcknowledgingCallHandler(this, 16);
                new ka.MethodChannel(messenger, "flutter/mousecursor", ka.StandardMethodCodec.b, 0).F(handler);
                break;
            }
        }
    }

    /**
     * Always builds kind 14, with head holding the key-event channel that uses the JSON message
     * codec.
     */
    public Dispatcher(ka.ChannelMessenger messenger) {
        this.kind = 14;
        x8.MessageChannel channel = new x8.MessageChannel(messenger, "flutter/keyevent", ka.JsonMessageCodec.a, null);
        this.head = channel;
    }

    /**
     * Leaves head null, which makes this the constructor to pair with setListener.
     */
    public Dispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at runtime. The original throwable is
        // therefore rethrown as-is, even when it is checked.
        throw (T) thrown;
    }
}
