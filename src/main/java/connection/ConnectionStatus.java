/*
 * The result of a connection attempt; resolution and message may be null, since nothing checks
 * them.
 */
package connection;

/** The outcome of a connection attempt: a status code, with an optional pending intent and message. */
public class ConnectionStatus {
    public final int code;
    public final Object resolution;
    public final String message;

    public ConnectionStatus(int code, Object resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
