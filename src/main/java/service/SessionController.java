/*
 * A server stream that carries, as executor, the Android Handler it was constructed with.
 */
package service;

import android.os.Handler;

import transport.ServerStream;

/** Controls a session stream; executor runs its work. */
public class SessionController extends ServerStream {
    public final Handler executor;

    public SessionController(Handler executor) {
        this.executor = executor;
    }
}
