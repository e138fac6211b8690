/*
 * Runs one of three operations as a Callable, chosen by kind: a BackgroundTask's work on a
 * background thread followed by posting its completion, opening a download stream for an a0_2
 * target, or a plain Runnable. For kind 0, BackgroundTask builds this with itself as the target
 * and wraps it in a BackgroundFuture, so call() runs on whichever thread executes that future. The
 * target is cast according to kind, so a mismatched kind and target fail with ClassCastException.
 */
package app.async;

import android.os.Binder;
import android.text.TextUtils;

import cancel.CanceledException;

import com.google.firebase.storage.a0_2;

import diag.Diagnostics;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import storagenet.DownloadCall;
import storagenet.NetworkCall;

public final class BackgroundCallable implements Callable {

    // Selects which operation call() performs on the target.
    public final int kind;
    public final Object target;

    public BackgroundCallable(Object task, int i) {
        this.kind = i;
        this.target = task;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BackgroundTask asyncTask = (BackgroundTask) this.target;
                AtomicBoolean cancelled = asyncTask.cancelled;
                // Setting started before the work lets BackgroundFuture.done() skip its own post,
                // because call() posts a result itself both on success and on failure.
                asyncTask.started.set(true);
                try {
                    // 10 is the value of THREAD_PRIORITY_BACKGROUND in android.os.Process.
                    android.os.Process.setThreadPriority(10);
                    try {
                        asyncTask.task.doInBackground();
                    } catch (CanceledException e) {
                        // A CanceledException is swallowed only when the task is already flagged
                        // cancelled; otherwise it goes on to the outer handler.
                        if (!cancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // Any failure flags the task cancelled and is rethrown, and the finally block
                    // still posts a null result, so the main thread hears back even on error.
                    try {
                        cancelled.set(true);
                        throw e;
                    } finally {
                        asyncTask.postResult(null);
                    }
                }
                asyncTask.postResult(null);
                return null;
            }
            case 1: {
                a0_2 mUploadManager = (a0_2) this.target;
                mUploadManager.m.e = false;
                // A previous call held in t is finished before a new DownloadCall replaces it.
                NetworkCall mNetwork = mUploadManager.t;
                if (mNetwork != null) {
                    mNetwork.finish();
                }
                DownloadCall mNetwork2 = new DownloadCall(mUploadManager.l.b(), mUploadManager.l.b.a, mUploadManager.q);
                mUploadManager.t = mNetwork2;
                mUploadManager.m.a(mNetwork2, false);
                mUploadManager.o = mUploadManager.t.responseCode;
                // The new call's own exception takes precedence; when it has none, the value
                // already in n_3 is kept.
                Exception mException3 = mUploadManager.t.exception;
                if (mException3 == null) {
                    mException3 = mUploadManager.n_3;
                }
                mUploadManager.n_3 = mException3;
                int responseCode = mUploadManager.o;
                // A stream is returned only for a 2xx or 308 code with no recorded exception and h
                // equal to 4; for example 206 passes, while 404 reaches the log and returns null.
                if ((responseCode == 308 || responseCode >= 200 && responseCode < 300)
                        && mUploadManager.n_3 == null && mUploadManager.h == 4) {
                    String eTag = mUploadManager.t.getHeader("ETag");
                    if (!TextUtils.isEmpty(eTag)) {
                        String mEtag = mUploadManager.u;
                        // When an earlier ETag was recorded and the server now reports a different
                        // one, the code is overwritten with 409 and no stream is returned; an
                        // empty or missing header skips this check and is then stored in u.
                        if (mEtag != null && !mEtag.equals(eTag)) {
                            mUploadManager.o = 409;
                            Diagnostics.log("The ETag on the server changed.");
                            return null;
                        }
                    }
                    mUploadManager.u = eTag;
                    return mUploadManager.t.stream;
                }
                Diagnostics.log("Could not open resulting stream.");
                return null;
            }
            default: {
                ((Runnable) this.target).run();
                return null;
            }
        }
    }
}
