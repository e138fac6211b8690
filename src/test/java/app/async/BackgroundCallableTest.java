/*
 * Runs BackgroundCallable against a local HTTP server. Kind 1 must open a download stream, record
 * the first ETag and refuse a response whose ETag has changed. Kind 2 must run a plain Runnable
 * once and return null.
 */
package app.async;

import static org.junit.Assert.*;

import com.google.firebase.storage.StorageServer;
import com.google.firebase.storage.a0_2;
import com.google.firebase.storage.p_2;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundCallableTest {
    @Test
    public void opensTheStreamAndRefusesAChangedETag() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        AtomicInteger calls = new AtomicInteger();
        server.createContext("/", exchange -> {
            // Responses are scripted by call count. Calls 1 and 2 send ETag e1, call 3 sends e2,
            // and call 4 answers 404. Every response declares a 2-byte body and sends "ok".
            int call = calls.incrementAndGet();
            exchange.getResponseHeaders().add("ETag", call < 3 ? "e1" : "e2");
            exchange.sendResponseHeaders(call < 4 ? 200 : 404, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            a0_2 task = new a0_2(new p_2(new StorageServer("http://localhost:" + server.getAddress().getPort()), "/o"));
            task.h = 4;
            BackgroundCallable open = new BackgroundCallable(task, 1);
            assertNotNull(open.call());
            assertEquals("e1", task.u);
            // Second call: the ETag is still e1 and matches the recorded one, so the stream opens
            // again.
            assertNotNull(open.call());
            // Third call: the server now sends e2, which differs from the recorded e1. The call
            // returns null and the task holds 409, the HTTP conflict status.
            assertNull(open.call());
            assertEquals(409, task.o);
            assertNull(open.call());
            // Fourth call: the 404 response also gives null, and task.o now carries the server's
            // 404 instead of 409.
            assertEquals(404, task.o);
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void otherKindsRunARunnable() {
        AtomicInteger runs = new AtomicInteger();
        assertNull(new BackgroundCallable((Runnable) runs::incrementAndGet, 2).call());
        assertEquals(1, runs.get());
    }
}
