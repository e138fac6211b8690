package b8;

/** A client operation by kind: 1 enables the network, 2 disables it. */
public class o_2 implements Runnable {
    private final app.auth.internal.x_2 client;
    private final int kind;

    public o_2(app.auth.internal.x_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.online = kind == 1;
    }
}
