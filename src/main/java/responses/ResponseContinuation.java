/*
 * Reads the finished task's Bundle. registration_id comes first, then error; when neither is
 * present, the whole bundle goes into the exception message.
 */
package responses;

import android.os.Bundle;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;

/** Reads a messaging backend response. */
public final class ResponseContinuation implements Continuation<Object, Object> {
    public final j_2 rpc;
    public final int kind;

    public ResponseContinuation(j_2 rpc, int kind) {
        this.rpc = rpc;
        this.kind = kind;
    }

    /** Kind 17: the token of a registration response; an error response fails with its error. */
    @Override
    public Object then(Task<Object> task) throws IOException {
        // getResult rethrows a failed task's exception wrapped in RuntimeExecutionException, so
        // such failures never reach the checks below.
        Bundle response = (Bundle) task.getResult();
        if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = response.getString("registration_id");
        // A token is returned even when the bundle also carries an error.
        if (token != null) {
            return token;
        }
        String error = response.getString("error");
        throw new IOException(error != null ? error : "Unexpected response: " + response);
    }
}
