/*
 * set returns false when the future is already complete, so only the first value is kept.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a pending result.
 */
public class ResultSetter extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
