/*
 * Bridges a Kotlin suspending block into blocking Java code. It starts the block with a
 * continuation that completes a future, waits on that future on the calling thread, and then
 * unwraps the Kotlin Result, so the caller gets either the value or the block's exception.
 */
package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

/** Runs a suspending block and blocks the calling thread until it ends. */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object runBlocking(Function1<Continuation<Object>, Object> block) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        // startCoroutine runs the block on the calling thread until it first suspends; a block
        // that never suspends has already called resumeWith before get is reached.
        ContinuationKt.startCoroutine(block, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // An empty context has no dispatcher, so resumption runs on whatever thread
                // resumes the continuation.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        });
        Object result;
        try {
            result = done.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interruption while waiting surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
        // result is the boxed Result from resumeWith; throwOnFailure rethrows a failed block's
        // exception, otherwise the value is returned as is.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
