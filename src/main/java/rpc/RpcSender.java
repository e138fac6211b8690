/*
 * Sends one request bundle and returns its Task; the answer arrives through that Task.
 */
package rpc;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;

/** Sends a request to the messaging backend. */
public interface RpcSender {
    Task<?> send(Bundle request);
}
