/*
 * Passes any failure to the completion source as its exception; both mode branches do the same, so
 * mode does not change the outcome.
 */
package app.auth.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskFailureListener implements OnFailureListener { public final TaskCompletionSource completionSource; public final int mode;
public TaskFailureListener(TaskCompletionSource completionSource, int mode) { this.mode = mode; this.completionSource = completionSource; }

@Override
  public final void onFailure(Exception e) { switch (mode) {
case 0:
		completionSource.setException(e);
break;
default: 
    completionSource.setException(e);
break;
}
}
}
