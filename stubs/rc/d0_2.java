// Stand-in: renamed copies of kotlinx-coroutines' builders, handing on to kotlinx-coroutines-core.
package rc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders, handing on to kotlinx's. A body is a two-argument function (scope, continuation): it
 * gets the running coroutine as an rc.b0_2.
 */
public final class d0_2 {
    private d0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Function2 body(Object block) {
        // Each body gets a fresh b0_2 over the running coroutine's context, not the coroutine
        // object that kotlinx passes as the receiver, so code that checks the scope's identity or
        // type sees a different object.
        return (scope, continuation) -> ((Function2<Object, Object, Object>) block).invoke(new b0_2(((CoroutineScope) scope).getCoroutineContext()), continuation);
    }

    static CoroutineContext context(Object context) {
        return context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    /** A scope on a context (a Job is added when it has none). */
    public static b0_2 b(CoroutineContext context) {
        return new b0_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** launch: starts the body in the scope. */
    @SuppressWarnings("unchecked")
    public static Job u(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context(context), CoroutineStart.DEFAULT, body(block));
    }

    /** runBlocking: runs the body on this thread until it ends and returns its result. */
    @SuppressWarnings("unchecked")
    public static Object y(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, body(block));
    }

    /** async: starts the body in the scope; the Deferred completes with its result. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Deferred<Object> d(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.async(scope, context(context), CoroutineStart.DEFAULT, body(block));
    }

    /** A Deferred already completed with the value. */
    public static kotlinx.coroutines.CompletableDeferred<Object> a(Object value) {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(value);
    }

    /** withContext: runs the body in the context and returns its result. */
    @SuppressWarnings("unchecked")
    public static Object E(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, body(block), (Continuation<Object>) continuation);
    }

    /** The context a coroutine started in the scope with this added context gets. */
    public static CoroutineContext v(CoroutineScope scope, CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** Whether the scope's job is still active. */
    public static boolean r(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Cancels the scope's job. */
    public static void e(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
