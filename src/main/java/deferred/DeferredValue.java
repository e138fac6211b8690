/*
 * A one-shot hand-off: callbacks queue under the lock until provide stores the value, then each
 * runs once on the providing thread. Callbacks registered afterwards run at once on their own
 * thread.
 */
package deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A value that arrives later; callbacks registered before it arrives run when it does. */
public final class DeferredValue {
    private final List<Consumer<Object>> waiting = new ArrayList<>();
    private Object value;

    public void whenAvailable(Consumer<Object> callback) {
        Object available;
        synchronized (this) {
            available = value;
            // A null value counts as not yet provided, so callbacks registered after provide(null)
            // stay queued until a later provide.
            if (available == null) {
                waiting.add(callback);
                return;
            }
        }
        // Runs after the lock is released, so the callback does not hold this object's monitor
        // while it runs.
        callback.accept(available);
    }

    public void provide(Object available) {
        List<Consumer<Object>> callbacks;
        synchronized (this) {
            value = available;
            // The list is copied and cleared under the lock and run after it is released, so each
            // queued callback runs exactly once even if provide is called again.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Consumer<Object> callback : callbacks) {
            callback.accept(available);
        }
    }
}
