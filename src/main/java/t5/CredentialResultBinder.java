/*
 * Carries the task source to complete plus a kind number; because it is a Binder, the object can
 * be handed to another process as a callback.
 */
package t5;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The callback binder of a credential call: it completes the task. */
public class CredentialResultBinder extends Binder {
    public final TaskCompletionSource task;
    public final int kind;

    public CredentialResultBinder(TaskCompletionSource task, int kind) {
        this.task = task;
        this.kind = kind;
    }
}
