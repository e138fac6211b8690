/*
 * Keeps each consumer with the activity it registered for, in insertion order; a sends one empty
 * list as the first layout info, through the given executor.
 */
package v3;

import android.app.Activity;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The window layout backend: a registers a consumer of an activity's layout info (given at once), b removes it. */
public class WindowLayoutBackend {
    public final Map<Consumer<Object>, Activity> consumers = new LinkedHashMap<>();

    public void a(Activity activity, Executor executor, Consumer<Object> consumer) {
        synchronized (consumers) {
            // Registering a consumer again moves it to the new activity but keeps its first
            // position.
            consumers.put(consumer, activity);
        }
        // Sent after the lock is released, so a slow consumer does not hold up other
        // registrations.
        executor.execute(() -> consumer.accept(Collections.emptyList()));
    }

    public void b(Consumer<Object> consumer) {
        synchronized (consumers) {
            consumers.remove(consumer);
        }
    }
}
