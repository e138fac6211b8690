/*
 * Declares one method that takes a continuation and returns an Object, the shape of a Kotlin
 * suspend function.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;

/** A camera task's suspending body. */
public interface CameraTask {
    Object execute(Continuation<Object> continuation);
}
