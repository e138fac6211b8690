/*
 * Completes the task with the success result, casting it to a Map first when mode is 0.
 */
package app.auth.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskResultSuccessListener implements OnSuccessListener { public final TaskCompletionSource completionSource; public final int mode;
public TaskResultSuccessListener(TaskCompletionSource completionSource, int mode) { this.mode = mode; this.completionSource = completionSource; }


@Override
  public final void onSuccess(Object result) {
switch (mode) {
case 0:
        // A result that is not a Map throws ClassCastException here, so the task is left without a
        // result.
        this.completionSource.setResult((Map) result);
        break;
default: this.completionSource.setResult(result);
}
  }

}
