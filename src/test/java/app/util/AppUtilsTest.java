/*
 * Unit tests for the static helpers in AppUtils, run under Robolectric so that platform classes
 * such as Rect, Rational, Display and camera characteristics behave as on a device. Each test
 * calls one helper, or a small related group, with hand-built inputs and checks the exact output.
 * The inputs include edge cases: a throwing toString, surplus or missing format arguments,
 * non-string map keys, duplicate aliases, invalid rationals and out-of-range points. Some helpers
 * read static state, namely cameraUseCaseAdapterProvider and the build's manufacturer and model,
 * so the tests that use them set it first.
 */
package app.util;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import kotlinx.coroutines.channels.BufferOverflow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void lenientToStringAndFormat() {
        Object bad = new Object() {
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // Builds the default identity string by hand. The helper falls back to the class name and
        // hex identity hash when toString throws.
        String id = bad.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(bad));
        assertEquals("<" + id + " threw java.lang.IllegalStateException>", AppUtils.lenientToString(bad));
        assertEquals("null", AppUtils.lenientToString(null));
        // Surplus arguments are appended in square brackets, and a missing argument leaves its %s
        // in place.
        assertEquals("a 1 b 2 [3]", AppUtils.lenientFormat("a %s b %s", 1, 2, 3));
        assertEquals("x and %s", AppUtils.lenientFormat("%s and %s", "x"));
    }

    @Test
    public void toJsonValue() {
        Object json = AppUtils.toJsonValue(Arrays.asList(1, null, Collections.singletonMap("a", new String[] {"x"})));
        assertEquals("[1,null,{\"a\":[\"x\"]}]", json.toString());
        // A map with a non-string key converts to null, as does an object of an unsupported type.
        // A UUID becomes its string form.
        assertNull(AppUtils.toJsonValue(Collections.singletonMap(1, 2)));
        UUID u = UUID.randomUUID();
        assertEquals(u.toString(), AppUtils.toJsonValue(u));
        assertNull(AppUtils.toJsonValue(new Object() {}));
    }

    @Test
    public void toAliasMap() {
        u9.NamedServiceRegistry registry = new u9.NamedServiceRegistry();
        // Each service resolves to its value under its own alias. A second service reusing an
        // alias must raise IllegalArgumentException, and its provider throws AssertionError, so
        // the test also proves that provider is never called.
        g8.AliasedService a = new g8.AliasedService("a", r -> "A"), b = new g8.AliasedService("b", r -> "B");
        assertEquals(Map.of("a", "A", "b", "B"), AppUtils.toAliasMap(new g8.AliasedService[] {a, b}, registry));
        g8.AliasedService again = new g8.AliasedService("a", r -> { throw new AssertionError(); });
        assertThrows(IllegalArgumentException.class, () -> AppUtils.toAliasMap(new g8.AliasedService[] {a, again}, registry));
    }

    @Test
    public void firebaseComponents() {
        z6.Component c = AppUtils.createComponent("fire-core", "21.0.0");
        // c.b is 1, and c.f.a(null) yields a version object carrying the given string.
        assertEquals(1, c.b);
        assertEquals("21.0.0", ((z8.LibraryVersion) c.f.a(null)).b);
        // The context variant lists Context as its first dependency and takes the version from the
        // extractor.
        z6.Component ctx = AppUtils.createContextComponent("fire-android", new app.camera.ContextValueExtractor(o -> "sdk"));
        assertEquals(android.content.Context.class, ctx.deps.get(0).a);
        assertEquals("sdk", ((z8.LibraryVersion) ctx.f.a(null)).b);
    }

    @Test
    public void createAuthRequest() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("allow_signup", "false");
        // A parameter with a null value is dropped, so only allow_signup reaches the custom-params
        // bundle.
        params.put("x", null);
        x6.OAuthSignInRequest r = AppUtils.createAuthRequest(new qa.OAuthProviderConfig("github.com", List.of("repo"), params));
        assertEquals(List.of("repo"), r.b.getStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES"));
        assertEquals(Set.of("allow_signup"), r.b.getBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS").keySet());
    }

    @Test
    public void getOrCreateEntry() {
        kotlin.reflect.KClass<String> t = kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class);
        // The same key and type return the same entry. Reusing the key with a different type
        // throws IllegalStateException.
        assertSame(AppUtils.getOrCreateEntry("k", t), AppUtils.getOrCreateEntry("k", t));
        assertThrows(IllegalStateException.class, () -> AppUtils.getOrCreateEntry("k", kotlin.jvm.JvmClassMappingKt.getKotlinClass(Integer.class)));
    }

    @Test
    public void createImageReader() {
        // The wrapped reader keeps the requested width of 640 and a maximum of 2 images.
        app.auth.internal.ImageReaderWrapper r = AppUtils.createImageReader(640, 480, 35, 2);
        assertEquals(640, r.a.getWidth());
        assertEquals(2, r.a.getMaxImages());
    }

    @Test
    public void sharedSingletons() {
        // Each accessor returns one shared instance, the same on every call.
        assertSame(AppUtils.sharedDefaultInstance(), a_2.b);
        assertSame(AppUtils.sharedInstance(), AppUtils.sharedInstance());
        assertSame(AppUtils.getSharedProviderHelper(), ProviderHelper.c);
        assertSame(AppUtils.getSharedHelper(), AppUtils.mainThreadHelper);
    }

    @Test
    public void awaitResultAndKind2Update() throws Exception {
        p2.MemoryDataStore store = new p2.MemoryDataStore(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), "a");
        // awaitResult applies plus to the stored "a", and the call yields the new value "ab".
        Function2<Object, Object, Object> plus = (old, c) -> old + "b";
        assertEquals("ab", rc.d0_2.y(EmptyCoroutineContext.INSTANCE,
                (Function2<Object, Object, Object>) (s, c) -> AppUtils.awaitResult(store, plus, frame(c))));
    }

    static zb.i_2 frame(Object completion) {
        // A minimal frame with arity 2 whose invokeSuspend returns its input. It lets awaitResult
        // be called from Java inside the lambda passed to rc.d0_2.y.
        return new zb.i_2(2, (kotlin.coroutines.Continuation<?>) completion) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void dynamicRanges() {
        CameraCharacteristics plain = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Without dynamic range profiles the helper returns the shared default. With profiles it
        // returns a kind-26 wrapper that holds the very same profiles object.
        assertSame(o.DefaultDynamicRanges.a, AppUtils.getDynamicRanges(new w.Camera2Characteristics(plain)));
        CameraCharacteristics hdr = ShadowCameraCharacteristics.newCameraCharacteristics();
        DynamicRangeProfiles p = new DynamicRangeProfiles(new long[] {2, 0, 0});
        org.robolectric.Shadows.shadowOf(hdr).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, p);
        aa.PluginDelegate r = AppUtils.getDynamicRanges(new w.Camera2Characteristics(hdr));
        assertEquals(26, r.kind);
        assertSame(p, ((o.ProfileDynamicRanges) r.a).a);
    }

    @Test
    public void roundedCorner() {
        // The default shadow display reports no rounded corner at position 0, so the result is
        // null.
        assertNull(AppUtils.getRoundedCorner(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay(), 0));
        android.view.DisplayInfo info = new android.view.DisplayInfo();
        android.view.RoundedCorner tl = new android.view.RoundedCorner(0, 20, 10, 10);
        // Only the first slot holds a corner, with position 0, radius 20 and centre (10, 10). The
        // helper must copy all three into a RoundedDisplayCorner.
        info.roundedCorners = new android.view.RoundedCorners(new android.view.RoundedCorner[] {tl, null, null, null});
        android.view.Display d = new android.view.Display(android.hardware.display.DisplayManagerGlobal.getInstance(), 99, info,
                (android.view.DisplayAdjustments) null);
        assertEquals(new x1.RoundedDisplayCorner(0, 20, new android.graphics.Point(10, 10)), AppUtils.getRoundedCorner(d, 0));
    }

    @Test
    public void invalidRationalAndContinuationByte() {
        // NaN and a zero denominator, which Rational treats as infinite, both count as invalid,
        // while 4/3 does not.
        assertTrue(AppUtils.isInvalidRational(Rational.NaN));
        assertTrue(AppUtils.isInvalidRational(new Rational(1, 0)));
        assertFalse(AppUtils.isInvalidRational(new Rational(4, 3)));
        // 0x80 has the 10xxxxxx pattern of a UTF-8 continuation byte, so the check is false. 0xC0
        // starts with 11, so it is true.
        assertFalse(AppUtils.isNotContinuationByte((byte) 0x80));
        assertTrue(AppUtils.isNotContinuationByte((byte) 0xC0));
    }

    static List<MeteringRectangle> meter(float x, float y, Rational ratio, int facing, int mode) {
        // Uses a fixed 1000x1000 region and a point size of 0.1, so each rectangle is 100 on each
        // side around the mapped point.
        return AppUtils.toMeteringRectangles(List.of(new c0.MeteringPoint(x, y, 0.1f)), 1, new Rect(0, 0, 1000, 1000), ratio, facing, new q.PreviewPointMapper(mode));
    }

    @Test
    public void toMeteringRectangles() {
        Rational one = new Rational(1, 1);
        // The point (0.5, 0.5) maps to 500 on both axes, which gives 450 to 550.
        assertEquals(new Rect(450, 450, 550, 550), meter(0.5f, 0.5f, one, 0, 0).get(0).getRect());
        // Facing 1 with mapper mode 1 mirrors x, so 0.2 lands at 800 and gives 750 to 850.
        assertEquals(new Rect(750, 450, 850, 550), meter(0.2f, 0.5f, one, 1, 1).get(0).getRect());
        // At 4:3, y = 0 gives a box centred at 125. That matches a 750-high band centred in the
        // 1000-high region, with 125 above it.
        assertEquals(new Rect(450, 75, 550, 175), meter(0.5f, 0f, new Rational(4, 3), 0, 0).get(0).getRect());
        // A point outside the 0 to 1 range yields no rectangle at all.
        assertEquals(List.of(), meter(1.5f, 0.5f, one, 0, 0));
    }

    @Test
    public void setResultOrException() {
        TaskCompletionSource<String> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
        // Status code 0 sets the result. Code 8 fails the task with the message "code: message".
        AppUtils.setResultOrException(new Status(0, null), "r", ok);
        assertEquals("r", ok.getTask().getResult());
        AppUtils.setResultOrException(new Status(8, "internal"), "r", bad);
        assertEquals("8: internal", bad.getTask().getException().getMessage());
    }

    static Object send(ka.ChannelMessenger m, String name, Object message) {
        // Starts as "none" so that a handler that never replies can be told apart from a null
        // reply.
        Object[] reply = {"none"};
        m.send(name, message, r -> reply[0] = r);
        return reply[0];
    }

    @Test
    public void fallbackStrategyChannel() {
        ka.ChannelMessenger m = new ka.ChannelMessenger();
        String name = "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan";
        AppUtils.setUpFallbackStrategyChannel(m, new pa.FallbackStrategyApi(new pa.FallbackStrategyApi.Registrar(new bb.StandardCodec(5))));
        // The handler replies with a list that wraps the method name and the argument. After setup
        // is called again with null, the channel answers null.
        assertEquals(List.of(List.of("lowerQualityThan", "HD")), send(m, name, List.of("HD")));
        AppUtils.setUpFallbackStrategyChannel(m, null);
        assertNull(send(m, name, List.of("HD")));
    }

    @Test
    public void systemServicesChannel() throws Exception {
        ka.ChannelMessenger m = new ka.ChannelMessenger();
        AppUtils.setUpSystemServicesChannel(m, new app.camera.SystemServicesApi(new pa.FallbackStrategyApi.Registrar(new bb.StandardCodec(5)), null));
        // Sending [7] to the default-constructor channel must get [7] back.
        assertEquals(List.of(7), send(m, "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.pigeon_defaultConstructor", List.of(7)));
    }

    @Test
    public void simulateAddUseCases() throws Exception {
        aa.UseCaseSetup config = new aa.UseCaseSetup();
        config.c = List.of();
        config.d = new android.util.Range<>(15, 30);
        o0.CameraUseCaseAdapter.UseCase u = new o0.CameraUseCaseAdapter.UseCase();
        u.config = "old";
        config.g = List.of(u, new Object(), new Object(), new Object());
        e0.FeatureGroup group = new e0.FeatureGroup(List.of());
        AppUtils.cameraUseCaseAdapterProvider = null;
        // With no adapter provider set, the simulation throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AppUtils.simulateAddUseCases(new i0.CameraInfo("0"), config, group));
        x8.MessageChannel provider = new x8.MessageChannel(new ka.ChannelMessenger(), "p", null, null);
        i0.CameraRepository repo = new i0.CameraRepository();
        repo.cameras.put("0", new i0.CameraRepository.Camera("0"));
        provider.b = repo;
        provider.c = new n.UseCaseConfigFactory();
        provider.d = new i0.CameraCoordinator();
        provider.e = new ja.MethodCall();
        AppUtils.cameraUseCaseAdapterProvider = provider;
        // With four entries in g the simulation raises IncompatibleUseCasesException, and with
        // only the use case it succeeds. Either way u.config stays "old", so the simulation never
        // leaves its changes on the use case.
        assertThrows(o0.IncompatibleUseCasesException.class, () -> AppUtils.simulateAddUseCases(new i0.CameraInfo("0"), config, group));
        assertEquals("old", u.config);
        config.g = List.of(u);
        AppUtils.simulateAddUseCases(new i0.CameraInfo("0"), config, group);
        assertEquals("old", u.config);
    }

    @Test
    public void deviceChecks() {
        // Each manufacturer and model pair turns on exactly one of the two checks.
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("pixel 7");
        assertTrue(AppUtils.isGoogleDeviceWithExtraCombinations());
        assertFalse(AppUtils.isSamsungDeviceWithExtraCombinations());
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("sm-s921b");
        assertTrue(AppUtils.isSamsungDeviceWithExtraCombinations());
        assertFalse(AppUtils.isGoogleDeviceWithExtraCombinations());
    }

    @Test
    public void credentialException() {
        // A known platform type name maps to its matching exception class, and an unknown name to
        // UnknownTypeException. A DOM-exception type keeps the text after the slash in b.
        assertTrue(AppUtils.credentialException("m", "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL")
                instanceof credentials.exceptions.NoCredentialException);
        assertTrue(AppUtils.credentialException("m", "com.example.CUSTOM") instanceof credentials.exceptions.UnknownTypeException);
        Object dom = AppUtils.credentialException("m", "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/NotAllowedError");
        assertEquals("NotAllowedError", ((q5.InteropHelpers.DomException) dom).b);
    }

    @Test
    public void sendBlocking() {
        tc.h_2 open = l9.f0_2.a(1, BufferOverflow.SUSPEND, null, 0);
        // The first send returns Unit. Once the channel is closed with x, sendBlocking returns an
        // object whose a is that same exception.
        assertSame(kotlin.Unit.INSTANCE, AppUtils.sendBlocking(open, "x"));
        IllegalStateException x = new IllegalStateException();
        open.channel.close(x);
        assertSame(x, ((tc.m_2) AppUtils.sendBlocking(open, "y")).a);
    }
}
