package app.pipeline;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharingCommand;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipelineCoroutineTest {
    static final CoroutineScope NOW = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    /** Runs a body with its first argument through runBlocking. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(Object body, Object arg) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> ((Function2) body).invoke(arg, c));
    }

    static tc.u_2 producer() {
        return new tc.u_2(Dispatchers.getUnconfined(), l9.f0_2.a(Channel_UNLIMITED, BufferOverflow.SUSPEND, null, 0));
    }

    static final int Channel_UNLIMITED = Integer.MAX_VALUE;

    /** A collector that keeps the first value and stops the collection. */
    static class First implements uc.i_2 {
        Object value;

        public Object a(Object v, kotlin.coroutines.Continuation<?> c) {
            value = v;
            throw new CancellationException("enough");
        }
    }

    @Test
    public void kind0CameraPresence() throws Exception {
        j0_2 src = new j0_2();
        Ref.BooleanRef first = new Ref.BooleanRef();
        List<String> cams = Arrays.asList("A", "B");
        run(new PipelineCoroutine(src, first, null, 0), cams);
        assertEquals(cams, src.cameras);
        first.element = true;
        run(new PipelineCoroutine(src, first, null, 0), Arrays.asList("C"));
        assertEquals(1, src.queries);
        assertFalse(first.element);
        assertEquals(cams, src.cameras);
    }

    @Test
    public void kind1DataFlowAndKind2Update() throws Exception {
        p2.b0_2 store = new p2.b0_2(NOW, "v");
        First c = new First();
        try {
            run(new PipelineCoroutine(store, null, 1), c);
        } catch (CancellationException expected) {
        }
        assertEquals("v", c.value);
        Function2<Object, Object, Object> upper = (old, k) -> old + "!";
        assertEquals("v!", run(new PipelineCoroutine(store, upper, null), new rc.b0_2(EmptyCoroutineContext.INSTANCE)));
        assertEquals("v!", store.disk);
        store.h.b.state.setValue(new p2.x0_2(new IOException("boom")));
        try {
            run(new PipelineCoroutine(store, null, 1), c);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void kind3FileWatcher() throws Exception {
        File dir = Files.createTempDirectory("w").toFile();
        tc.u_2 p = producer(), q = producer();
        launch(new PipelineCoroutine(new File(dir, "a"), null, 3), p);
        launch(new PipelineCoroutine(new File(dir, "b"), null, 3), q);
        String path = dir.getCanonicalPath();
        assertEquals(2, p2.w0_2.c.get(path).a.size());
        assertEquals(kotlin.Unit.INSTANCE, receive(p));
        p.d.channel.close(null);
        q.d.channel.close(null);
        assertNull(p2.w0_2.c.get(path));
    }

    static Job launch(Object body, Object arg) {
        return rc.d0_2.u(NOW, null, (Function2<Object, Object, Object>) (s, c) -> ((Function2<Object, Object, Object>) body).invoke(arg, c), 3);
    }

    static Object receive(tc.u_2 p) throws Exception {
        return run((Function2<Object, Object, Object>) (s, c) -> p.d.channel.receive((kotlin.coroutines.Continuation) c), null);
    }
}
