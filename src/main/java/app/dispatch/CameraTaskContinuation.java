/*
 * Bridges a camera task into a one-argument Kotlin function: invoke passes the given continuation
 * straight to the task's execute. The completion and label given to the constructor are not kept.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The suspending block that runs a camera task. */
public final class CameraTaskContinuation implements Function1<Continuation<Object>, Object> {
    public final CameraTask task;

    public CameraTaskContinuation(CameraTask task, Continuation<Object> completion, int label) {
        this.task = task;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return task.execute(continuation);
    }
}
