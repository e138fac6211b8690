/*
 * A task that sets the client's online flag: true for kind 1 and false for any other kind, 2
 * included.
 */
package b8;

/** A client operation by kind: 1 enables the network, 2 disables it. */
public class NetworkToggle implements Runnable {
    private final app.auth.internal.FirestoreClient client;
    private final int kind;

    public NetworkToggle(app.auth.internal.FirestoreClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.online = kind == 1;
    }
}
