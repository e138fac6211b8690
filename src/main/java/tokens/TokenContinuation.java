/*
 * A task continuation: then gets the previous step's finished task and returns the next task to
 * chain, and kind picks the branch.
 */
package tokens;

import android.os.Bundle;
import app.CoreApp;
import app.core.TaskRunner;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.ExecutorService;
import messaging.MessagingMetadata;
import responses.ResponseContinuation;
import rpc.RpcSender;

/** The steps of a token request through the installation id. */
public final class TokenContinuation implements Continuation<String, Task<String>> {
    public final TaskRunner runner;
    public final ExecutorService executor;
    public final int kind;

    public TokenContinuation(TaskRunner runner, ExecutorService executor, int kind) {
        this.runner = runner;
        this.executor = executor;
        this.kind = kind;
    }

    /** Kind 1 asks the runner's RPC for a token for the installation id; kind 0 ends the request's executor. */
    @SuppressWarnings("unchecked")
    @Override
    public Task<String> then(Task<String> task) throws Exception {
        // Returns the incoming task unchanged, so its result or failure passes on.
        if (kind == 0) {
            executor.shutdown();
            return task;
        }
        j_2 rpc = (j_2) runner.quaternary;
        Bundle request = new Bundle();
        rpc.n(MessagingMetadata.defaultSenderId((CoreApp) rpc.a_3), request, true);
        // getResult throws if the previous task failed, so a failed id lookup fails this step too.
        request.putString("appid", task.getResult());
        // Both follow-up steps run on executor, and a failure in either one fails the returned
        // task.
        return ((Task<Object>) ((RpcSender) rpc.c).send(request)).continueWith(executor, new ResponseContinuation(rpc, 17))
            .continueWith(executor, done -> (String) done.getResult());
    }
}
