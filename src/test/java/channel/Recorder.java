/*
 * Collects channel answers in a bounded queue so a test can send a call and then block on next()
 * while the main looper is pumped until the reply lands. It serves as both the method-call result
 * and the message-reply consumer. none() checks that nothing arrived.
 */
package channel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Records the answers to calls and messages, as text ("success:..", "error:code:message"). */
public final class Recorder implements ChannelResult, Consumer<Object> {
    /**
     * Holds at most eight unread answers; add throws IllegalStateException once the queue is full,
     * so tests must drain it with next().
     */
    private final BlockingQueue<Object> answers = new ArrayBlockingQueue<>(8);

    public void success(Object result) { answers.add("success:" + result); }
    public void error(String code, String message, Object details) { answers.add("error:" + code + ":" + message); }
    public void notImplemented() { answers.add("notImplemented"); }
    /**
     * Message replies are kept as they are, except null, which is stored as the text "null"
     * because a blocking queue rejects null elements.
     */
    public void accept(Object reply) { answers.add(reply == null ? "null" : reply); }

    /** The next answer, running the main looper while it waits; null after five seconds. */
    public Object next() throws InterruptedException {
        // One hundred polls of 50 ms each give the five-second limit; idling the looper before
        // each poll lets work posted to the main thread deliver its answer.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object answer = answers.poll(50, TimeUnit.MILLISECONDS);
            if (answer != null) return answer;
        }
        return null;
    }

    public boolean none() { return answers.isEmpty(); }
}
