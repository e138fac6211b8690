/*
 * Exercises DelayedRunnable, whose int selects what run does. 0 delivers a result through a
 * ResultRegistry, 1 turns a SendIntentException into a cancelled ActivityResult, and 2 reports to
 * a LoaderTask. 3 feeds a RemoteStream through ProviderFactory, and the outcome form calls back
 * with an Outcome and an int.
 */
package app.back;

import static org.junit.Assert.*;

import android.app.Instrumentation.ActivityResult;
import android.content.IntentSender;
import app.auth.internal.ProviderFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import launch.CallbackEntry;
import loading.LoaderTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import outcomes.Outcome;
import remote.RemoteStream;
import results.PendingResult;
import values.ValueSource;

@RunWith(RobolectricTestRunner.class)
public class DelayedRunnableTest {
    ResultRegistry registry = new ResultRegistry();
    List<Object> got = new ArrayList<>();

    /**
     * Maps request code 7 to key k, gives k a callback that records into got and marks k launched,
     * which is what delivery needs.
     */
    ResultRegistry launched() {
        registry.keysByCode.put(7, "k");
        registry.callbacks.put("k", new CallbackEntry(got::add));
        registry.launchedKeys.add("k");
        return registry;
    }

    @Test
    public void deliversOnceOrParks() {
        new DelayedRunnable(launched(), 7, 0, new PendingResult("r")).run();
        // The second run with the same code adds nothing, so a launched key delivers only once.
        new DelayedRunnable(registry, 7, 0, new PendingResult("r2")).run();
        assertEquals(Arrays.asList("r"), got);
        // Without a callback the result is parked in parsedResults, and the older pending entry
        // for the key is dropped.
        registry.callbacks.clear();
        registry.pendingResults.putString("k", "old");
        new DelayedRunnable(registry, 7, 0, new PendingResult("p")).run();
        assertEquals("p", registry.parsedResults.get("k"));
        assertFalse(registry.pendingResults.containsKey("k"));
    }

    @Test
    public void sendIntentExceptionIsACancelledResult() {
        IntentSender.SendIntentException error = new IntentSender.SendIntentException("x");
        new DelayedRunnable(launched(), 7, 1, error).run();
        ActivityResult result = (ActivityResult) got.get(0);
        // A result code of 0 is Activity.RESULT_CANCELED, and the exception travels as an extra on
        // the result intent.
        assertEquals(0, result.getResultCode());
        assertSame(error, result.getResultData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void deliversALoaderResult() {
        new DelayedRunnable(new LoaderTask((i, r) -> got.add(i + ":" + r)), 3, 2, "d").run();
        assertEquals(Arrays.asList("3:d"), got);
    }

    @Test
    public void passesStreamMessages() {
        ProviderFactory factory = new ProviderFactory();
        RemoteStream stream = new RemoteStream();
        factory.stream = stream;
        // With a first argument of 1 the value becomes the handshake; with 2 it is appended to the
        // stream's messages.
        new DelayedRunnable(factory, 1, 3, "first").run();
        new DelayedRunnable(factory, 2, 3, "next").run();
        assertEquals("first", stream.handshake);
        assertEquals(Arrays.asList("next"), stream.messages);
    }

    @Test
    public void handsAnOutcomeOn() {
        ValueSource source = new ValueSource() { };
        new DelayedRunnable((o, i) -> got.add(o.source == source && i == 5), Outcome.from(null), source, 5).run();
        assertEquals(Arrays.asList(true), got);
    }
}
