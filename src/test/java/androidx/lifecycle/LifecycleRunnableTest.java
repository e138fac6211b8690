/*
 * Drives LifecycleRunnable through its integer kinds. Each step builds the object that kind acts
 * on, runs it once on the test thread and checks one visible effect. Executors given to these
 * objects are Runnable::run, so handed-off work finishes before run() returns and the assertions
 * can follow at once. Robolectric supplies Handler and Looper.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import app.auth.internal.Dispatcher;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRunnableTest {
    /**
     * Callbacks add their own kind number here, so one list comparison checks both that each
     * callback ran and in what order.
     */
    final List<Object> seen = new ArrayList<>();

    /**
     * Builds a fresh runnable per call, so no runnable state carries from one kind to the next.
     */
    static void run(Object b, int kind) {
        new LifecycleRunnable(b, kind).run();
    }

    @Test public void clientsAndTimeouts() {
        q_2 c = new q_2(new q_2.Client());
        run(c, 1);
        assertTrue(c.b.connected);
        // Kind 2, run on a Dispatcher that wraps the same client, must undo what kind 1 did.
        run(new Dispatcher(c, 0), 2);
        assertFalse(c.b.connected);
        run(new com.google.android.gms.common.api.internal.a0_2(s -> seen.add(s.code)), 3);
        assertEquals(List.of(4), seen);
        seen.clear();
        assertThrows(NullPointerException.class, () -> new LifecycleRunnable(new com.google.android.gms.common.api.internal.n_2(), null).run());
        TaskCompletionSource<Object> t = new TaskCompletionSource<>();
        run(t, 5);
        // Kind 5 fails the task instead of completing it, so getException carries the message.
        assertEquals("TIMEOUT", t.getTask().getException().getMessage());
        power.WakeLockHolder w = new power.WakeLockHolder("w");
        // A count of 3 checks that kind 6 ends with the holder not held, starting from a count
        // above one.
        w.refCount = 3;
        run(w, 6);
        assertFalse(w.isHeld());
    }

    @Test public void channelTasks() {
        run(new CallTask(() -> seen.add(7)), 7);
        run(new NotifyTask(() -> seen.add(8)), 8);
        // Runnable::run makes the endpoint run its work inline, so the effects are visible right
        // after run().
        Endpoint e = new Endpoint(Runnable::run);
        ManagedTransport m = new ManagedTransport();
        e.pendingTransport = m;
        run(new TransportTask(e), 9);
        assertNotNull(m.shutdownStatus.description);
        ChannelCore ch = new ChannelCore();
        // Kinds 10 and 11 act on the same ChannelCore, and the final check expects refreshCount to
        // be exactly 1 across both.
        run(new holders.ValueHolder(ch), 10);
        // This is queued before kind 11, so 11 appears in seen only if kind 11 drains the
        // scheduler queue.
        ch.scheduler.queue.add(() -> seen.add(11));
        run(new ChannelTask(ch), 11);
        run(new EndpointTask(e), 12);
        // Identity check: kind 12 must store the shared ChannelCore status object, not an equal
        // copy.
        assertSame(ChannelCore.SHUTDOWN_STATUS, e.shutdownStatus);
        ScheduledWork s = new ScheduledWork();
        // With the condition already true, kind 13 is expected to fire exactly once.
        s.condition.set(true);
        run(s, 13);
        rpc.CallContext cc = new rpc.CallContext();
        run(new ContextTask(cc), 14);
        StreamCall call = new StreamCall();
        call.listener = () -> seen.add(15);
        run(call, 15);
        Substream sub = new Substream();
        // Kind 16 reuses the call from kind 15, and the final check expects sub to be its
        // committed substream.
        run(new CommitTask(call, sub), 16);
        // 11 sits between 8 and 15 because the kinds run in that order and each callback fires
        // during its own run().
        assertEquals(List.of(7, 8, 11, 15), seen);
        assertTrue(ch.refreshCount == 1 && s.fired == 1 && cc.cancelled && call.committed == sub);
    }

    @Test public void streamsAndSinks() {
        ServerStream ss = new ServerStream();
        run(ss, 17);
        assertTrue(ss.finished);
        remote.RemoteStream rs = new remote.RemoteStream();
        rs.state = remote.StreamState.Open;
        run(rs, 18);
        assertEquals(remote.StreamState.Initial, rs.state);
        framing.ClientTransport ct = new framing.ClientTransport(Runnable::run, () -> seen.add(21));
        ct.pendingStreams.add(() -> seen.add(21));
        framing.FrameSink fs = new framing.FrameSink(ct);
        long[] written = {0};
        // The delegate records the byte count it is asked to write and fails on close, so the test
        // can see where a close failure goes.
        fs.delegate = new bytes.ByteSink() {
            public void write(long n, bytes.DataBuffer b) { written[0] = n; }
            public void close() throws IOException { throw new IOException("c"); }
        };
        fs.buffer.write(new byte[3]);
        run(fs, 19);
        // Three bytes were buffered, so the delegate must be asked for all 3 in one write.
        assertEquals(3, written[0]);
        // The IOException from close must end up as one entry in the transport's failures instead
        // of escaping run().
        assertEquals(1, ct.failures.size());
        GrowableSize g = new GrowableSize("limit", 1024);
        run(new com.google.firebase.storage.o_2(1024, g), 20);
        // value starts at 1024 and must read 2048 after kind 20.
        assertEquals(2048, g.value.get());
        run(ct, 21);
        // Two 21 entries are expected, and both the pending stream and the runnable given to the
        // transport's constructor add 21.
        assertEquals(List.of(21, 21), seen);
    }

    @Test public void executorsAndFragments() {
        app.util.CancellableRunnable r = new app.util.CancellableRunnable(() -> { });
        run(new scheduling.DelayedTask(r, new Handler(Looper.getMainLooper())), 22);
        assertNull(r.reference.get());
        app.util.OrderedExecutor ex = new app.util.OrderedExecutor();
        // The first queued task throws. seen still gaining 23 shows that a failing task does not
        // stop the tasks behind it, and state must end at 1.
        ex.queue.add(() -> { throw new RuntimeException(); });
        ex.queue.add(() -> seen.add(23));
        run(ex, 23);
        assertEquals(1, ex.state);
        futures.CancellableFuture f = new futures.CancellableFuture();
        run(f, 24);
        callbacks.CallbackHolder h = new callbacks.CallbackHolder();
        // Both fields hold the same string, so one assertion can check that kind 25 nulls each of
        // them.
        h.callback = h.tag = "x";
        run(h, 25);
        fragment.DialogFragmentBase d = new fragment.DialogFragmentBase();
        d.dismissListener = dialog -> seen.add(26);
        run(d, 26);
        fragment.FragmentController fc = new fragment.FragmentController();
        fc.pending.add(() -> seen.add(28));
        run(fc, 28);
        // Kinds 27 and 29 have no assertion and pass as long as run() does not throw.
        run(new fragment.FragmentBase(), 27);
        run(new media.MediaEncoder(), 29);
        assertEquals(List.of(23, 26, 28), seen);
        assertTrue(f.cancelled && h.callback == null && h.tag == null);
    }

    @Test public void liveDataDeliversPendingValue() {
        LiveData ld = new LiveData();
        ld.f = "v";
        // assertSame against LiveData.k means kind 0 resets ld.f to that shared object, not to
        // null, after copying the value into ld.e.
        run(ld, 0);
        assertEquals("v", ld.e);
        assertSame(LiveData.k, ld.f);
    }
}
